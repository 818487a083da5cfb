package com.jess.arms.utils;

import android.util.Log;

/**
 * Replacement for MVPArms' debug log helper.
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        // Always logs, unlike MVPArms' switchable logging.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
