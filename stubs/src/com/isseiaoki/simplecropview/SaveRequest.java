package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import io.reactivex.Single;

/**
 * Replacement for SimpleCropView's SaveRequest: writes a bitmap to a file:// or content:// Uri,
 * as JPEG when the name ends in .jpg/.jpeg (or the content type is image/jpeg), PNG otherwise.
 */
public class SaveRequest {
    private final CropImageView view;
    private final Bitmap bitmap;

    SaveRequest(CropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    /**
     * @return a Single that, when subscribed, writes the bitmap (creating the parent folders of a
     * file) and emits {@code destination}; it fails when there is no bitmap or the write fails
     */
    public Single<Uri> executeAsSingle(Uri destination) {
        return Single.fromCallable(() -> {
            if (bitmap == null || destination == null) {
                throw new IOException("Nothing to save or nowhere to save it");
            }
            Bitmap.CompressFormat format = isJpeg(destination) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
            try (OutputStream out = open(destination)) {
                if (!bitmap.compress(format, 100, out)) {
                    throw new IOException("Cannot encode the picture for " + destination);
                }
            }
            return destination;
        });
    }

    private OutputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = view.getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    private boolean isJpeg(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return true;
        }
        if ("content".equals(uri.getScheme())) {
            return "image/jpeg".equals(view.getContext().getContentResolver().getType(uri));
        }
        return false;
    }
}
