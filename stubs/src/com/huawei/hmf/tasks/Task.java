package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for HMF's Task: a piece of work run on a background thread whose outcome is handed to
 * the success or failure listeners on the main thread. A listener added after the work finished
 * is still called (posted to the main looper), once.
 */
public class Task<T> {
    private final Object lock = new Object();
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    private Task() {
    }

    /**
     * Starts {@code work} on a new background thread. Used by the ML Kit stand-ins; not part of
     * the app's calls.
     *
     * @return the task that reports the value returned by {@code work}, or the exception it threw
     */
    public static <T> Task<T> callInBackground(Callable<T> work) {
        Task<T> task = new Task<>();
        Thread thread = new Thread(() -> {
            try {
                task.finish(work.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            } catch (Throwable t) {
                task.finish(null, new RuntimeException(t));
            }
        }, "mlkit-stand-in");
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        synchronized (lock) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            final T value = result;
            postToMain(() -> listener.onSuccess(value));
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        synchronized (lock) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            final Exception error = exception;
            postToMain(() -> listener.onFailure(error));
        }
        return this;
    }

    private void finish(T value, Exception error) {
        List<OnSuccessListener<T>> onSuccess;
        List<OnFailureListener> onFailure;
        synchronized (lock) {
            result = value;
            exception = error;
            complete = true;
            onSuccess = new ArrayList<>(successListeners);
            onFailure = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        if (error == null) {
            for (OnSuccessListener<T> listener : onSuccess) {
                postToMain(() -> listener.onSuccess(value));
            }
        } else {
            for (OnFailureListener listener : onFailure) {
                postToMain(() -> listener.onFailure(error));
            }
        }
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
