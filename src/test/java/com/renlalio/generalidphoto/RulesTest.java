package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;

import com.renlalio.generalidphoto.app.utils.SizeFormatUtils;
import com.renlalio.generalidphoto.mvp.model.entity.Express;

import org.junit.Test;

/**
 * The rule the print order rests on: the province of an address and its postage.
 */
public class RulesTest {
    @Test
    public void postageFollowsTheAddressesProvince() {
        Express table = new Express(true);
        assertEquals("湖南", SizeFormatUtils.extractProvince("湖南省长沙市岳麓区麓山路1号"));
        assertEquals("北京", SizeFormatUtils.extractProvince("北京市海淀区中关村1号"));
        assertEquals("广西", SizeFormatUtils.extractProvince("广西壮族自治区南宁市青秀区"));
        assertEquals(10, SizeFormatUtils.calculatePostPrice("湖南", table), 0);
        assertEquals(13, SizeFormatUtils.calculatePostPrice("北京", table), 0);
        assertEquals(14, SizeFormatUtils.calculatePostPrice("广西", table), 0);
        // an address without 省, 市 or 自治区 names no province of the table
        assertEquals(0, SizeFormatUtils.calculatePostPrice(SizeFormatUtils.extractProvince("北京海淀区"), table), 0);
    }
}
