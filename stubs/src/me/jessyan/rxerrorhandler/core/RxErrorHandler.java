package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/**
 * Replacement for RxErrorHandler's handler: the one place a failed request ends up when its
 * subscriber does not handle the error itself. It logs the failure.
 */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable throwable) {
        Log.w(TAG, "request failed: " + throwable, throwable);
    }
}
