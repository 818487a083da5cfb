/*
 * Compares parsed org.json values structurally and converts strings to and from JSON escape
 * sequences. areJsonValuesEquivalent recurses through JSONObject and JSONArray contents and falls
 * back to equals for everything else. escapeString and unescapeString each scan with a precompiled
 * regex and build output in a StringBuffer only once a match is found; otherwise they return the
 * input they scanned unchanged. unescapeString first passes its input through
 * StringSanitizer.sanitize and works on that result.
 */
package com.google.android.gms.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@KeepForSdk
@ExperimentalApi
public final class JsonUtils {
    /**
     * Matches one character needing an escape: backslash, double quote, slash, or the literal
     * backspace, form feed, newline, carriage return and tab characters.
     */
    private static final Pattern escapePattern = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    /**
     * Matches a backslash followed by any one character other than a line terminator, which is one
     * escape sequence.
     */
    private static final Pattern unescapePattern = Pattern.compile("\\\\.");

    private JsonUtils() {
    }

    @KeepForSdk
    public static boolean areJsonValuesEquivalent(@Nullable Object obj, @Nullable Object other) {
        int i = 0;
        if (obj == null && other == null) {
            return true;
        }
        if (obj == null || other == null) {
            return false;
        }
        // Objects match when key counts are equal and every key of the first maps to an equivalent
        // value in the second; because keys are unique, equal counts make this one-way check
        // enough.
        if ((obj instanceof JSONObject) && (other instanceof JSONObject)) {
            JSONObject object = (JSONObject) obj;
            JSONObject otherObject = (JSONObject) other;
            if (object.length() != otherObject.length()) {
                return false;
            }
            Iterator keys = object.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                if (!otherObject.has(key)) {
                    return false;
                }
                try {
                    Preconditions.checkNotNull(key);
                    if (!areJsonValuesEquivalent(object.get(key), otherObject.get(key))) {
                        return false;
                    }
                } catch (JSONException e) {
                    // A lookup failure counts as not equivalent rather than being thrown to the
                    // caller.
                    return false;
                }
            }
            return true;
        } else if (!(obj instanceof JSONArray) || !(other instanceof JSONArray)) {
            return obj.equals(other);
        } else {
            JSONArray array = (JSONArray) obj;
            JSONArray otherArray = (JSONArray) other;
            if (array.length() != otherArray.length()) {
                return false;
            }
            // Elements are compared pairwise in index order, and the first mismatch ends the loop
            // with false.
            while (i < array.length()) {
                try {
                    if (!areJsonValuesEquivalent(array.get(i), otherArray.get(i))) {
                        return false;
                    }
                    i++;
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        }
    }

    @KeepForSdk
    @NonNull
    public static String unescapeString(@NonNull String str) {
        // Null and empty input is returned as given, before the sanitizer is called.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String sanitized = StringSanitizer.sanitize(str);
        Matcher matcher = unescapePattern.matcher(sanitized);
        StringBuffer buffer = null;
        // appendReplacement copies the text before each match plus its replacement, and appendTail
        // adds the rest after the last match.
        while (matcher.find()) {
            if (buffer == null) {
                buffer = new StringBuffer();
            }
            // charAt(1) is the character after the backslash, so the two characters backslash and
            // n become one newline; appendReplacement treats backslash specially, which is why a
            // literal backslash is written doubled.
            switch (matcher.group().charAt(1)) {
                case '\"':
                    matcher.appendReplacement(buffer, "\"");
                    break;
                case '/':
                    matcher.appendReplacement(buffer, "/");
                    break;
                case '\\':
                    matcher.appendReplacement(buffer, "\\\\");
                    break;
                case 'b':
                    matcher.appendReplacement(buffer, "\b");
                    break;
                case 'f':
                    matcher.appendReplacement(buffer, "\f");
                    break;
                case 'n':
                    matcher.appendReplacement(buffer, "\n");
                    break;
                case 'r':
                    matcher.appendReplacement(buffer, "\r");
                    break;
                case 't':
                    matcher.appendReplacement(buffer, "\t");
                    break;
                default:
                    // Any other escape, for example a backslash followed by u, stops the
                    // conversion with IllegalStateException.
                    throw new IllegalStateException("Found an escaped character that should never be.");
            }
        }
        if (buffer == null) {
            return sanitized;
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    @KeepForSdk
    @Nullable
    public static String escapeString(@Nullable String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        Matcher matcher = escapePattern.matcher(str);
        StringBuffer buffer = null;
        while (matcher.find()) {
            if (buffer == null) {
                buffer = new StringBuffer();
            }
            // charAt(0) is the matched character itself; a tab becomes backslash-t, a quote
            // becomes backslash-quote, and a backslash becomes two backslashes.
            switch (matcher.group().charAt(0)) {
                case '\b':
                    matcher.appendReplacement(buffer, "\\\\b");
                    break;
                case '\t':
                    matcher.appendReplacement(buffer, "\\\\t");
                    break;
                case '\n':
                    matcher.appendReplacement(buffer, "\\\\n");
                    break;
                case '\f':
                    matcher.appendReplacement(buffer, "\\\\f");
                    break;
                case '\r':
                    matcher.appendReplacement(buffer, "\\\\r");
                    break;
                case '\"':
                    matcher.appendReplacement(buffer, "\\\\\\\"");
                    break;
                case '/':
                    matcher.appendReplacement(buffer, "\\\\/");
                    break;
                case '\\':
                    matcher.appendReplacement(buffer, "\\\\\\\\");
                    break;
                // Not reached with this pattern, since every character it matches has a case
                // above.
                default:
                    break;
            }
        }
        if (buffer == null) {
            return str;
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }
}
