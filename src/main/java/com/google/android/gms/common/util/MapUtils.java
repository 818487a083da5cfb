/*
 * Appends a HashMap of strings to a StringBuilder as a flat JSON-style object, one quoted key per
 * entry, in the map's iteration order.
 */
package com.google.android.gms.common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Iterator;

@KeepForSdk
public class MapUtils {
    @KeepForSdk
    public static void writeStringMapToJson(@NonNull StringBuilder stringBuilder, @NonNull HashMap<String, String> hashMap) {
        stringBuilder.append("{");
        boolean first = true;
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // A comma goes before every entry except the first, and an empty map yields just {}.
            if (!first) {
                stringBuilder.append(",");
            }
            String value = hashMap.get(key);
            stringBuilder.append("\"");
            stringBuilder.append(key);
            stringBuilder.append("\":");
            // A null value becomes the bare token null, while keys and other values go between
            // quotes character for character as stored.
            if (value == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append("\"");
                stringBuilder.append(value);
                stringBuilder.append("\"");
            }
            first = false;
        }
        stringBuilder.append("}");
    }
}
