package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Replacement for StickerView's BitmapStickerIcon: a round handle drawn at one corner of the
 * selected sticker, with a {@link StickerIconEvent} that runs while it is touched.
 */
public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    /**
     * @param gravity the corner of the sticker the icon sits on: {@link #LEFT_TOP},
     *                {@link #RIGHT_TOP}, {@link #LEFT_BOTTOM} or {@link #RIGHT_BOTTOM}
     */
    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /** The icon's centre in view coordinates for a sticker with the given mapped corners. */
    float[] getPosition(float[] corners) {
        int index = gravity >= LEFT_TOP && gravity <= RIGHT_BOTTOM ? gravity : RIGHT_TOP;
        return new float[]{corners[index * 2], corners[index * 2 + 1]};
    }

    /** Draws a round background of the given radius at (x, y) with the drawable centred on it. */
    void draw(Canvas canvas, float x, float y, float radius, Paint background) {
        canvas.drawCircle(x, y, radius, background);
        if (drawable != null) {
            int half = Math.round(radius * 0.7f);
            drawable.setBounds(Math.round(x) - half, Math.round(y) - half, Math.round(x) + half, Math.round(y) + half);
            drawable.draw(canvas);
        }
    }
}
