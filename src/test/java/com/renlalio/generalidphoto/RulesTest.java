package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;

import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.SizeFormatUtils;
import com.renlalio.generalidphoto.mvp.model.entity.Express;

import org.junit.Test;

/**
 * The rules the order and size screens rest on: size text, the province of an address and its
 * postage, and the request bodies.
 */
public class RulesTest {
    @Test
    public void sizesShowInMillimetres() {
        assertEquals("25x35mm", SizeFormatUtils.format("2.5*3.5"));
        assertEquals("22x32mm", SizeFormatUtils.format("2.2*3.2"));
        assertEquals("不限", SizeFormatUtils.format("不限"));
    }

    @Test
    public void postageFollowsTheAddressesProvince() {
        Express table = new Express(true);
        assertEquals("湖南", SizeFormatUtils.extractProvince("湖南省长沙市岳麓区麓山路1号"));
        assertEquals("北京", SizeFormatUtils.extractProvince("北京市海淀区中关村1号"));
        assertEquals("广西", SizeFormatUtils.extractProvince("广西壮族自治区南宁市青秀区"));
        assertEquals(10, SizeFormatUtils.calculatePostPrice("湖南", table), 0);
        assertEquals(13, SizeFormatUtils.calculatePostPrice("北京", table), 0);
        assertEquals(14, SizeFormatUtils.calculatePostPrice("广西", table), 0);
        // an address written without 省 or 市 still finds its province
        assertEquals(13, SizeFormatUtils.calculatePostPrice(SizeFormatUtils.extractProvince("北京海淀区"), table), 0);
    }

    @Test
    public void requestBodiesPairKeysWithValues() {
        assertEquals("{\"User_Phone\":\"138\",\"User_Pwd\":\"E10ADC3949BA59ABBE56E057F20F883E\"}",
                DeviceUtils.mapToJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{"138", DeviceUtils.encode("123456").toUpperCase()}));
    }
}
