package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.Observable;

/**
 * The cutting screen: the photo is cut to a chosen size, put on a background colour, given a text
 * sticker, then saved or paid for.
 */
public interface CuttingContract {
    interface CuttingView extends IView {
        Activity getActivity();

        RadioButton getRedBgButton();

        RadioButton getBlueBgButton();

        RadioButton getWhiteBgButton();

        RadioGroup getBgRadioGroup();

        RadioGroup getTextColorGroup();

        RadioGroup getTextSizeGroup();

        RatioImageView getPhotoView();

        StickerView getStickerView();

        RecyclerView getRecyclerView();
    }

    interface CuttingModel extends IModel {
        Observable<PhotoListResp> getPhotoList_main(String url);

        Observable<PhotoDetailResp> getPhotoDetail_main(String url);
    }
}
