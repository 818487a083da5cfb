package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Replacement for StickerView's DeleteIconEvent: lifting the finger on the icon removes the
 * selected sticker.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
