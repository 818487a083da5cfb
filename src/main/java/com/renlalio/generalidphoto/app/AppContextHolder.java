package com.renlalio.generalidphoto.app;

import android.content.Context;

/**
 * Holds the application context for the static helpers; the Application sets it first thing.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
