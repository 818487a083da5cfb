package com.renlalio.generalidphoto.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a local file on a background thread and reports on the main thread.
 */
public final class DownloadHelper {
    private static volatile DownloadHelper instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadHelper() {
    }

    /**
     * The context is not kept; it is accepted so callers can pass their activity.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the body of {@code url} to {@code destFilePath}, creating its folders and replacing
     * an old file. Success passes the written {@link File}; an HTTP error or an I/O failure calls
     * onFailure with a message, and a partly written file is removed.
     */
    public void download(String url, String destFilePath, DownloadCallback<Object> callback) {
        executor.execute(() -> {
            File dest = new File(destFilePath);
            try {
                Request request = new Request.Builder().url(url).build();
                try (Response response = ServerAddressInterceptor.client().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        fail(callback, "HTTP " + response.code());
                        return;
                    }
                    File parent = dest.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("Cannot create " + parent);
                    }
                    IOUtils.copyStream(body.byteStream(), new FileOutputStream(dest), true, 8192);
                }
                mainHandler.post(() -> callback.onSuccess(dest));
            } catch (IOException | RuntimeException e) {
                dest.delete();
                fail(callback, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        });
    }

    private void fail(DownloadCallback<Object> callback, String message) {
        mainHandler.post(() -> callback.onFailure(message));
    }
}
