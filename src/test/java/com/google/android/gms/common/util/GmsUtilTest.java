/*
 * Checks the JSON, map, hash and stream helpers under Robolectric, pinning exact outputs for given
 * inputs.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsUtilTest {
    @Test
    public void jsonEscapingRoundTripsAndComparesByContent() throws Exception {
        // The input holds a quote, a backslash, a slash, a newline and a tab, so that every escape
        // the helper knows is exercised.
        String raw = "a\"b\\c/d\ne\tf";
        String escaped = JsonUtils.escapeString(raw);
        // The forward slash is escaped as well, as \/, and unescaping must give back the raw text.
        assertEquals("a\\\"b\\\\c\\/d\\ne\\tf", escaped);
        assertEquals(raw, JsonUtils.unescapeString(escaped));
        assertTrue(JsonUtils.areJsonValuesEquivalent(new JSONObject("{\"a\":[1,{\"b\":2}]}"), new JSONObject("{\"a\":[1,{\"b\":2}]}")));
        // Array order matters, so [1,2] and [2,1] are not equivalent.
        assertFalse(JsonUtils.areJsonValuesEquivalent(new JSONArray("[1,2]"), new JSONArray("[2,1]")));
        // An empty object and an empty array still differ in type.
        assertFalse(JsonUtils.areJsonValuesEquivalent(new JSONObject("{}"), new JSONArray("[]")));
        StringBuilder json = new StringBuilder();
        HashMap<String, String> map = new HashMap<>();
        // A null map value must be written as a bare JSON null, not as the string "null".
        map.put("k", null);
        MapUtils.writeStringMapToJson(json, map);
        assertEquals("{\"k\":null}", json.toString());
    }

    @Test
    public void murmurHashMatchesReferenceVectorsAndStreamsCopy() throws Exception {
        byte[] fox = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0x2e4ff723, MurmurHash3.murmurhash3_x86_32(fox, 0, fox.length, 0));
        byte[] hello = "xhello".getBytes(StandardCharsets.US_ASCII);
        // Offset 1 and length 5 hash only "hello", skipping the leading 'x'.
        assertEquals(0x248bfa47, MurmurHash3.murmurhash3_x86_32(hello, 1, 5, 0));
        // For an empty input the seed alone decides the hash.
        assertEquals(0x514e28b7, MurmurHash3.murmurhash3_x86_32(new byte[0], 0, 0, 1));

        byte[] data = new byte[5000];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps, so the bytes repeat 0 to 255.
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(5000, IOUtils.copyStream(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
        assertArrayEquals(data, IOUtils.readInputStreamFully(new ByteArrayInputStream(data)));
        assertTrue(IOUtils.isGzipByteBuffer(new byte[]{0x1f, (byte) 0x8b}));
        // A single byte is too short to carry both gzip magic bytes, so the check gives false.
        assertFalse(IOUtils.isGzipByteBuffer(new byte[]{0x1f}));
    }
}
