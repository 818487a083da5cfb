package com.renlalio.generalidphoto.app.utils;

import com.renlalio.generalidphoto.mvp.model.entity.Express;

import java.math.BigDecimal;
import java.util.List;

/**
 * Display text for photo sizes, and the province and postage of a delivery address.
 */
public final class SizeFormatUtils {
    /**
     * Words that end the province part of an address, longest first where they overlap.
     */
    private static final String[] PROVINCE_MARKERS = {"特别行政区", "自治区", "省", "市"};
    /**
     * Minority names in the full titles of the autonomous regions, absent from the postage table.
     */
    private static final String[] MINORITY_SUFFIXES = {"壮族", "维吾尔", "回族"};

    private SizeFormatUtils() {
    }

    /**
     * Turns the server's centimetre size "2.5*3.5" into "25x35mm" ("2.2*3.2" gives "22x32mm",
     * "2.55*3.5" gives "25.5x35mm"). A value that is empty or not two parts comes back as it is.
     */
    public static String format(String size) {
        if (size == null) {
            return null;
        }
        String[] parts = size.trim().split("\\*");
        if (parts.length != 2) {
            return size;
        }
        return toMillimetres(parts[0]) + "x" + toMillimetres(parts[1]) + "mm";
    }

    private static String toMillimetres(String centimetres) {
        return new BigDecimal(centimetres).movePointRight(1).stripTrailingZeros().toPlainString();
    }

    /**
     * The province of a full address as the postage table names it: the text before the first
     * 省/市/自治区/特别行政区, without the minority name of an autonomous region
     * ("广西壮族自治区南宁市…" gives "广西", "北京市海淀区…" gives "北京"). An address without
     * any of these words comes back trimmed; null gives "".
     */
    public static String extractProvince(String fullAddress) {
        if (fullAddress == null) {
            return "";
        }
        String address = fullAddress.trim();
        int end = -1;
        for (String marker : PROVINCE_MARKERS) {
            int index = address.indexOf(marker);
            if (index > 0 && (end < 0 || index < end)) {
                end = index;
            }
        }
        if (end < 0) {
            return address;
        }
        String province = address.substring(0, end);
        for (String suffix : MINORITY_SUFFIXES) {
            if (province.endsWith(suffix) && province.length() > suffix.length()) {
                province = province.substring(0, province.length() - suffix.length());
                break;
            }
        }
        return province;
    }

    /**
     * The postage for {@code province} from {@code express.getList()}; 0 when no entry names it
     * or there is no list.
     */
    public static double calculatePostPrice(String province, Express express) {
        List<Express.ListBean> list = express == null ? null : express.getList();
        if (list == null || list.isEmpty()) {
            return 0;
        }
        String name = province == null ? "" : province.trim();
        for (Express.ListBean bean : list) {
            if (bean == null || bean.getProvince() == null) {
                continue;
            }
            if (bean.getProvince().equals(name)) {
                return bean.getPrice();
            }
        }
        return 0;
    }
}
