package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * The photo type screen: a list of photo types and, for the chosen type, its sizes.
 */
public interface PhotoTypeContract {
    interface PhotoTypeView extends IView {
        Activity getActivity();

        RecyclerView getTypeRecyclerView();

        RecyclerView getSizeRecyclerView();
    }

    interface PhotoTypeMvpModel extends IModel {
        Observable<PhotoListResp> getPhotoList_main(String url);
    }
}
