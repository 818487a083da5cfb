package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;

/**
 * The background-change screen: the photo's person is cut out and put on a red, blue or white
 * background, rotated, then saved or paid for.
 */
public interface ChangeBgContract {
    interface ChangeBgView extends IView {
        Activity getActivity();

        RatioImageView getImageView();

        Button getRedButton();

        Button getBlueButton();

        Button getWhiteButton();

        ImageView getChangeRotate();

        /**
         * The progress indicator shown while the person is being cut out.
         */
        View getProgressView();
    }

    interface ChangeBgModel extends IModel {
    }
}
