package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Replacement for StickerView's StickerIconEvent: what a {@link BitmapStickerIcon} does while it
 * is touched. The view calls these for the touch that started on the icon.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
