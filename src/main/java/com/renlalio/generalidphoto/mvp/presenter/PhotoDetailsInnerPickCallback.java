/*
 * Handles a photo pick from the details screen. It stores the chosen path in the presenter's
 * photoPath, decodes that file and saves the bitmap to AppConstants.PHOTO_SAVE_PATH through
 * ImageSaveUtils, and then opens ChangeBgActivity. The presenter's preview size, number, title and
 * id are carried to the new screen as intent extras along with the path. A cancelled pick changes
 * nothing.
 */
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

    final PhotoDetailsPresenter presenter;

    PhotoDetailsInnerPickCallback(PhotoDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        //选择结果回调
        presenter.photoPath = selectList.get(0).getAvailablePath();
        // The whole file is decoded into memory as one bitmap, and that bitmap is what gets saved.
        Bitmap bitmap = BitmapFactory.decodeFile(presenter.photoPath);
        ImageSaveUtils.saveBitmap(bitmap, AppConstants.PHOTO_SAVE_PATH);
        //跳转到换背景页
        Intent intent = new Intent(presenter.mRootView.getActivity(), ChangeBgActivity.class);
        // The key strings are the contract with ChangeBgActivity, which must read the same names.
        // Only path comes from this result; the other five values are read from the presenter's
        // fields as they stand at this moment.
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
