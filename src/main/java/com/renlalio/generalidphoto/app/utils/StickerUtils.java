package com.renlalio.generalidphoto.app.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.renlalio.generalidphoto.R;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.util.Arrays;

/**
 * Sets up a StickerView's corner handles (not the sticker library's own StickerUtils).
 */
public final class StickerUtils {
    private StickerUtils() {
    }

    /**
     * Gives {@code stickerView} a delete handle at the top right and a zoom handle at the bottom
     * right of the selected sticker. A null view is ignored.
     */
    public static void init(Activity activity, StickerView stickerView) {
        if (stickerView == null) {
            return;
        }
        BitmapStickerIcon delete = new BitmapStickerIcon(
                ContextCompat.getDrawable(activity, R.drawable.sticker_ic_close_white_18dp), BitmapStickerIcon.RIGHT_TOP);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(
                ContextCompat.getDrawable(activity, R.drawable.sticker_ic_scale_white_18dp), BitmapStickerIcon.RIGHT_BOTTOM);
        zoom.setIconEvent(new ZoomIconEvent());
        stickerView.setIcons(Arrays.asList(delete, zoom));
    }
}
