package com.renlalio.generalidphoto.mvp.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.renlalio.generalidphoto.app.AppConstants;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.ImageSaveUtils;
import com.renlalio.generalidphoto.mvp.ui.activity.ChangeBgActivity;

import java.util.ArrayList;

/**
 * 照片拾取回调，保存照片后跳转到换背景页
 */
class PhotoDetailsInnerPickCallback implements CameraUtils.PictureCallback {

    final PhotoDetailsPresenter.ShotNoticePopupListener presenter;

    PhotoDetailsInnerPickCallback(PhotoDetailsPresenter.ShotNoticePopupListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        //选择结果回调
        presenter.outerPresenter.photoPath = selectList.get(0).getAvailablePath();
        Bitmap bitmap = BitmapFactory.decodeFile(presenter.outerPresenter.photoPath);
        ImageSaveUtils.saveBitmap(bitmap, AppConstants.PHOTO_SAVE_PATH);
        //跳转到换背景页
        Intent intent = new Intent(presenter.outerPresenter.mRootView.getActivity(), ChangeBgActivity.class);
        intent.putExtra("path", presenter.outerPresenter.photoPath);
        intent.putExtra("width", presenter.outerPresenter.previewWidth);
        intent.putExtra("height", presenter.outerPresenter.previewHeight);
        intent.putExtra("number", presenter.outerPresenter.photoNumber);
        intent.putExtra("title", presenter.outerPresenter.photoTitle);
        intent.putExtra("goods_id", presenter.outerPresenter.photoId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void cancel() {

    }
}
