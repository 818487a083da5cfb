/*
 * Both overloads end in show(String), which wraps the toast in a Runnable. On the main thread it
 * runs at once; from any other thread it is posted through a Handler on the main looper.
 */
package com.renlalio.generalidphoto.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renlalio.generalidphoto.app.AppContextHolder;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int resId) {
        // The resource is turned into text at call time, on the calling thread.
        show(AppContextHolder.getContext().getString(resId));
    }

    public static void show(String text) {
        Runnable toast = () -> Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
