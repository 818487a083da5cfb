package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The crop confirmation screen: the picked photo is cropped to the chosen size's ratio.
 */
public interface ConfirmPhotoContract {
    interface ConfirmPhotoView extends IView {
        Activity getActivity();

        CropImageView getCropView();
    }

    interface Model extends IModel {
    }
}
