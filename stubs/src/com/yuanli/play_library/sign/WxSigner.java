package com.yuanli.play_library.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * Replacement for the payment library's WeChat Pay signer: the MD5 signature of WeChat Pay
 * requests and random nonce strings.
 */
public final class WxSigner {
    private static final String NONCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private WxSigner() {
    }

    /**
     * Signs the parameters: those with a non-empty value, sorted by key and joined as
     * {@code k=v} with '&amp;', followed by {@code &key=apiKey}, hashed with MD5 (UTF-8) and
     * written as upper-case hex.
     */
    public static String sign(Map<String, String> params, String apiKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(value);
        }
        text.append("&key=").append(apiKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }

    /**
     * @return a random string of 32 letters and digits
     */
    public static String createNonceStr() {
        char[] nonce = new char[32];
        for (int i = 0; i < nonce.length; i++) {
            nonce[i] = NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length()));
        }
        return new String(nonce);
    }
}
