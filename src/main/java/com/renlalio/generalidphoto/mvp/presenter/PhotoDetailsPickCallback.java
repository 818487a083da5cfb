/*
 * Handles a photo pick from the details screen. It records the chosen path in the presenter's
 * photoPath, logs that path under the presenter's TAG, and opens ChangeBgActivity with the path
 * plus the presenter's preview width and height, number, title and goods id as extras. Unlike
 * PhotoDetailsInnerPickCallback, it saves no copy of the image. A cancelled pick does nothing.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;

import java.util.ArrayList;

/**
 * 照片拾取回调
 */
class PhotoDetailsPickCallback implements CameraUtils.PictureCallback {
    final PhotoDetailsPresenter presenter;

    PhotoDetailsPickCallback(PhotoDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        // 图片选择结果回调
        presenter.photoPath = selectList.get(0).getAvailablePath();
        LogUtils.debugInfo(presenter.TAG, "onResult: " + presenter.photoPath);
        Intent intent = new Intent(presenter.mRootView.getActivity(), ChangeBgActivity.class);
        // ChangeBgActivity has to read these same key strings. Every value except path is taken
        // from the presenter's current fields.
        intent.putExtra("path", presenter.photoPath);
        intent.putExtra("width", presenter.previewWidth);
        intent.putExtra("height", presenter.previewHeight);
        intent.putExtra("number", presenter.photoNumber);
        intent.putExtra("title", presenter.photoTitle);
        intent.putExtra("goods_id", presenter.photoId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void cancel() {

    }
}
