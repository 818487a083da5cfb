package com.renlalio.generalidphoto.app.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap rotation.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * A copy of {@code src} turned clockwise by {@code degrees}. A null source, or a turn by a
     * multiple of 360, returns the source itself, which is then never recycled; otherwise the
     * source is recycled when {@code recycleSource} is true.
     */
    public static Bitmap rotateBitmap(Bitmap src, int degrees, boolean recycleSource) {
        if (src == null || degrees % 360 == 0) {
            return src;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycleSource && rotated != src) {
            src.recycle();
        }
        return rotated;
    }
}
