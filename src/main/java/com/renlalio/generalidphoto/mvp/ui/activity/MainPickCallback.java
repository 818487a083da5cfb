/*
 * Picture callback for MainActivity: when the picker returns photos, the whole result list is
 * passed to ReplaceActivity, and cancelling does nothing.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.app.utils.CameraUtils;

import java.util.ArrayList;

/**
 * Takes the photo picked on the home screen to the change-clothes screen.
 */
public class MainPickCallback implements CameraUtils.PictureCallback {
    private final MainActivity activity;

    public MainPickCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The list goes under EXTRA_PICKED; ReplaceActivity feeds it to its presenter, and finds
        // no photo when the extra is missing.
        activity.startActivity(new Intent(activity, ReplaceActivity.class)
                .putParcelableArrayListExtra(ReplaceActivity.EXTRA_PICKED, result));
    }

    /**
     * Cancelling leaves the user on the home screen.
     */
    @Override
    public void cancel() {
    }
}
