/*
 * Builds signed form bodies for server requests. getRequestBody adds an empty sign entry and sorts
 * the parameters by key. It Base64-encodes each non-null value, joins them as key=value pairs with
 * a trailing key pair, hashes that string with SHA-1 and sends the hex digest as sign beside the
 * raw values. The digest lives in an instance field that each call reassigns, so concurrent calls
 * on one instance share it.
 */
package com.renlalio.generalidphoto.app.google;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MapToResponseUtils {
    private MessageDigest messageDigest;
    private String key = "YOUR_SIGN_KEY";
    private Map<String, String> resultMap;

    public MapToResponseUtils() {
        init();
    }

    /**
     * Encodes each byte as two lowercase hex digits: -1 masks to 0xff and gives "ff", and 10 gives
     * "a", padded to "0a".
     */
    public static String byte2hex(byte[] b) { // 二进制转字符串
        StringBuilder sb = new StringBuilder();
        String temp;
        for (int n = 0; n < b.length; n++) {
            temp = Integer.toHexString(b[n] & 0xFF);
            if (temp.length() == 1) {// 1得到一位的进行补0操作
                sb.append("0");
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    /**
     * Same hex encoding with a chosen case. Negative bytes are shifted by 256, so -16 becomes 240
     * and gives "f0".
     */
    private static String bytesToHex(byte[] bytes, boolean toUpperCase) {
        StringBuilder hexBuilder = new StringBuilder();
        int length = bytes.length;

        for (int index = 0; index < length; ++index) {
            byte aByte = bytes[index];
            int num = aByte;
            if (aByte < 0) {
                num = aByte + 256;
            }

            if (num < 16) {
                hexBuilder.append("0");
            }

            hexBuilder.append(Integer.toHexString(num));
        }

        if (toUpperCase) {
            return hexBuilder.toString().toUpperCase();
        } else {
            return hexBuilder.toString().toLowerCase();
        }
    }

    /**
     * MD5 of the platform-default bytes of content, as hex. Returns an empty string if the digest
     * throws.
     */
    private static String getMD5(String content, boolean toUpperCase) {
        String md5 = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(content.getBytes());
            md5 = bytesToHex(bytes, toUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return md5;
    }

    /**
     * Gives a random 32-character lowercase hex string: the MD5 of a random UUID with its dashes
     * removed.
     */
    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        return getMD5(uuid.replace("-", ""), false);
    }


    /**
     * Returns a copy in natural String key order, or null for a null or empty map.
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            Map<String, String> sortMap = new TreeMap((o1, o2) -> {
                return ((String) o1).compareTo((String) o2);
            });
            sortMap.putAll(map);
            return sortMap;
        } else {
            return null;
        }
    }

    /**
     * Calling digest() resets the MessageDigest, which discards any earlier input before the next
     * update.
     */
    public void changeDigest() {
        if (this.messageDigest != null) {
            this.messageDigest.digest();
        }
    }

    public RequestBody getRequestBody(Map<String, String> maps) {
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // A null sign entry gets a sorted slot in the output but is skipped while the signed
        // string is built. This changes the caller's map.
        maps.put("sign", null);
        resultMap = sortMapByKey(maps);

        StringBuilder stringBuffer = new StringBuilder();
        boolean nothing = true;

        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            String key = entry.getKey();

            if (null == entry.getValue()) {
                continue;
            }

            if (nothing) {
                stringBuffer.append(key).append("=");
                nothing = false;
            } else {
                // Trims before each separator so no trailing whitespace sits before "&".
                stringBuffer = new StringBuilder(stringBuffer.toString().trim());
                stringBuffer.append("&").append(key).append("=");
            }
            // Base64 with default flags ends in a newline, which trim removes; "ab" gives "YWI=".
            stringBuffer.append(Base64.encodeToString(entry.getValue().getBytes(), 0).trim());
        }

        // The key pair always comes last, whatever the sort order, and its value is never sent.
        stringBuffer.append("&").append("key").append("=").append(this.key);

        StringBuilder noNewLine = new StringBuilder(stringBuffer.toString().replace("\n", ""));
        StringBuilder signSource = new StringBuilder(noNewLine.toString().replace("\\s", ""));
        signSource = new StringBuilder(signSource.toString().replace("&sign=", ""));
        this.changeDigest();
        this.messageDigest.update(signSource.toString().getBytes());

        FormBody.Builder newBuilder = new FormBody.Builder();

        // The body carries the raw values, not the Base64 ones, in sorted order, and null values
        // become empty. sign gets the digest hex, and any caller entry named "key" is dropped.
        for (Map.Entry<String, String> entry : this.resultMap.entrySet()) {
            String entryKey = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                value = "";
            }

            if (entryKey.equals("sign")) {
                // digest() completes and resets the hash, so only the single sign entry can
                // receive it.
                value = byte2hex(this.messageDigest.digest());
            } else if (entryKey.equals("key")) {
                continue;
            }

            newBuilder.add(entryKey, value);
            Log.e("request：", entryKey + ":" + value);
        }

        return newBuilder.build();
    }


    /**
     * Prepares a SHA-1 digest; getRequestBody also creates a fresh one on each call.
     */
    void init() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
