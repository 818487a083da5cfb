/*
 * Handles the outcome of a CameraUtils picture request for a ReplacePresenter. On a result, it
 * stores the first picked file's path on the presenter and loads that file into the view's image
 * view. On cancel, it calls the view's killMyself.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.app.utils.CameraUtils;

import java.util.ArrayList;

public class ReplacePresenterPictureCallback implements CameraUtils.PictureCallback {
    final ReplacePresenter presenter;
    public ReplacePresenterPictureCallback(ReplacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> localMedias) {
        // Only element 0 is used. An empty list makes get(0) throw IndexOutOfBoundsException.
        presenter.imagePath = localMedias.get(0).getAvailablePath();

        // Both Glide caches are bypassed, so the file at imagePath is decoded again on every load.
        Glide.with(presenter.mRootView.getActivity())
                .load(presenter.imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(presenter.mRootView.getImageView());
    }

    @Override
    public void cancel() {
        presenter.mRootView.killMyself();
    }
}
