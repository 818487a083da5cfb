package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Replacement for StickerView's Sticker: something drawn over a {@link StickerView}. It draws
 * itself in its own coordinates, from (0, 0) to its width and height, and the view places it with
 * the sticker's matrix.
 */
public abstract class Sticker {
    /** Maps the sticker's own coordinates to the view's. */
    final Matrix matrix = new Matrix();
    /** Set when the sticker was added before the view had a size; it is placed once it has one. */
    boolean pendingPlacement;

    abstract int getWidth();

    abstract int getHeight();

    /** Draws the content in the sticker's own coordinates. */
    abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Whether the view point (x, y) falls on this sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * The corners in view coordinates as x, y pairs, in the order left-top, right-top,
     * left-bottom, right-bottom (the order of the {@link BitmapStickerIcon} gravities).
     */
    float[] getMappedCorners() {
        float w = getWidth();
        float h = getHeight();
        float[] corners = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(corners);
        return corners;
    }

    /** The centre in view coordinates under the given matrix. */
    float[] getMappedCenter(Matrix m) {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        m.mapPoints(center);
        return center;
    }
}
