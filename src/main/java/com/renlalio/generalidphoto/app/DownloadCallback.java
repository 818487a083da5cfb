package com.renlalio.generalidphoto.app;

/**
 * Result of a {@link DownloadHelper} download, delivered on the main thread.
 */
public interface DownloadCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorMessage);
}
