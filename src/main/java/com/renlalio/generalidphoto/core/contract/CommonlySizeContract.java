package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * The common sizes screen: a list of the most used photo sizes, loaded from the server.
 */
public interface CommonlySizeContract {
    interface CommonlySizeView extends IView {
        Activity getActivity();

        RecyclerView getRecyclerView();
    }

    interface CommonlySizeModel extends IModel {
        Observable<PhotoListResp> getPhotoList_main(String url);
    }
}
