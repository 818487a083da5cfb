/*
 * Handles the result of the picture picker for the cutting screen and writes it straight into the
 * presenter's shared fields. On a pick it stores the chosen path, decodes it into the original
 * bitmap, shows the image in the photo view and saves the bitmap to a fixed path. On cancel it
 * closes the view and clears the path.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;

import java.util.ArrayList;

class CuttingImagePickCallback implements CameraUtils.PictureCallback {

    final CuttingPresenter presenter;

    CuttingImagePickCallback(CuttingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        // Only the first selected item is read, so the list must hold at least one entry, or
        // get(0) throws.
        presenter.imagePath = selectList.get(0).getAvailablePath();
        LogUtils.debugInfo(presenter.TAG, "onResult: " + presenter.imagePath);
        // This decoded bitmap is the one saved at the end; Glide loads the same path separately
        // for display.
        presenter.originalBitmap = BitmapFactory.decodeFile(presenter.imagePath);
        // 加载图片并展示，不使用缓存
        Glide.with(presenter.mRootView.getActivity())
                .load(presenter.imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(presenter.mRootView.getPhotoView());
        ImageSaveUtils.saveBitmap(presenter.originalBitmap, AppConstants.ORIGINAL_PHOTO_PATH);
    }

    @Override
    public void cancel() {
        presenter.mRootView.killMyself();
        presenter.imagePath = null;
    }
}
