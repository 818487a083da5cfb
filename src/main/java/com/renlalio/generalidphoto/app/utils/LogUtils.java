package com.renlalio.generalidphoto.app.utils;

import android.util.Log;

/**
 * Debug logging for the app's models (not the MVPArms LogUtils).
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
