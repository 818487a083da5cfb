package com.renlalio.generalidphoto.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writing, scaling and layering bitmaps for the photo screens.
 */
public final class ImageSaveUtils {
    private ImageSaveUtils() {
    }

    /**
     * Writes the bitmap to {@code path}, replacing any old file and creating missing folders:
     * PNG when the path ends with ".png", otherwise JPEG at quality 100.
     *
     * @return false when the bitmap is missing or the file could not be written
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(format, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A filtered copy of the bitmap at exactly width x height. A null source gives null, and a
     * size that is not positive gives the source unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A new bitmap the size of {@code background}: the background (the solid colour canvas) with
     * {@code foreground} (the transparent cut-out person) stretched over it to fill it exactly.
     * A missing foreground gives a copy of the background.
     */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int width = background.getWidth();
        int height = background.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        if (foreground != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(foreground, null, new Rect(0, 0, width, height), paint);
        }
        return result;
    }
}
