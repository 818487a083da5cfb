/*
 * Lays out the change-clothes screen for its presenter: the view lends the sticker view, two
 * lists, the photo layout and image, plus calls for the empty and error states, and the model
 * fetches clothing by id.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Clothes;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.Observable;

/**
 * The change-clothes screen: the photo with a clothing sticker over it and two lists of
 * clothing materials.
 */
public interface ReplaceContract {
    interface ReplaceView extends IView {
        Activity getActivity();

        StickerView getStickerView();

        RecyclerView getFirstRecyclerView();

        RecyclerView getSecondRecyclerView();

        /**
         * Typed as a plain android.view.View, so any kind of layout can stand behind it.
         */
        View getPhotoLayout();

        ImageView getImageView();

        void showEmptyView();

        void showErrorView();
    }

    interface ReplaceModel extends IModel {
        /**
         * Takes an int id and yields one Clothes object through the Observable.
         */
        Observable<Clothes> Repalce(int id);
    }
}
