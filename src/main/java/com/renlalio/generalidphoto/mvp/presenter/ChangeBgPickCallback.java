/*
 * Handles the result of a photo pick for the background-change presenter by writing the chosen
 * path into the presenter's imagePath and updating its view. A readable photo sizes the view's
 * image widget to the photo's pixel dimensions and is then loaded into it. An undecodable file or
 * a cancelled pick calls killMyself on the view instead.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 照片选取回调
 */
class ChangeBgPickCallback implements CameraUtils.PictureCallback {
    final ChangeBgPresenter presenter;

    ChangeBgPickCallback(ChangeBgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        // Only the first selected item is read, so the list must hold at least one entry.
        presenter.imagePath = selectList.get(0).getAvailablePath();
        // The full decode does two jobs: it checks that the file is readable, with null meaning it
        // cannot be decoded, and it supplies the pixel size used below.
        Bitmap bitmap = BitmapFactory.decodeFile(presenter.imagePath);
        if (bitmap == null) {
            ToastUtils.show(R.string.change_bg_no_get_pic);
            presenter.mRootView.killMyself();
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The size is set before loading starts, so for a 600 by 800 pixel photo the view gets
        // 600, 800 ahead of Glide's request.
        presenter.mRootView.getImageView().setImageSize(w, h);
        //不使用缓存，显示选取的照片
        Glide.with(presenter.mRootView.getActivity())
                .load(presenter.imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(presenter.mRootView.getImageView());
    }

    @Override
    public void cancel() {
        presenter.mRootView.killMyself();
        // imagePath is cleared so the presenter keeps no path from the abandoned pick.
        presenter.imagePath = null;
    }
}
