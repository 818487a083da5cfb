package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;

import io.reactivex.Observable;

/**
 * The photo size details screen: one size's title, print size, pixels, resolution and format, and
 * the shooting and picking entries.
 */
public interface PhotoDetailsContract {
    interface View extends IView {
        Activity getActivity();

        TextView getTitleView();

        TextView getSizeView();

        TextView getPixelView();

        TextView getResolvingPowerView();

        TextView getFormatView();
    }

    interface Model extends IModel {
        Observable<PhotoDetailResp> getPhotoDetail_main(String url);
    }
}
