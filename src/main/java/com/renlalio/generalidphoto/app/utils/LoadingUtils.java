/*
 * Keeps one static ProgressDialog shared by every caller. show closes any earlier dialog before
 * building a non-cancelable one on the given activity, and dismiss moves the close onto the main
 * thread before the shared reference is cleared.
 */
package com.renlalio.generalidphoto.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * One modal loading dialog at a time. dismiss may come from any thread and when nothing shows.
 */
public final class LoadingUtils {
    private static ProgressDialog dialog;

    private LoadingUtils() {
    }

    public static void show(Activity activity) {
        show(activity, null);
    }

    public static void show(Activity activity, String message) {
        // Closing first means a second show never leaves an older dialog on screen with no
        // reference left to close it.
        dismissNow();
        // Showing a window on a finishing activity can fail, so the field is left null instead.
        if (activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        if (message != null) {
            dialog.setMessage(message);
        }
        dialog.show();
    }

    public static void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissNow();
        } else {
            new Handler(Looper.getMainLooper()).post(LoadingUtils::dismissNow);
        }
    }

    private static void dismissNow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when nothing was showing, so the static field never keeps a closed dialog
        // or its activity.
        dialog = null;
    }
}
