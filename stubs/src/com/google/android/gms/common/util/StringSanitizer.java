package com.google.android.gms.common.util;

/**
 * Stand-in for the Play services helper that play-services-basement does not ship. JsonUtils
 * runs it before unescaping: it drops the control characters that JSON text may not carry raw,
 * keeping the ones that JsonUtils escapes (backspace, tab, newline, form feed, carriage return).
 */
public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(String str) {
        StringBuilder out = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 0x20 || "\b\t\n\f\r".indexOf(c) >= 0) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
