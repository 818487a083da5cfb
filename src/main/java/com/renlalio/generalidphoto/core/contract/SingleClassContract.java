/*
 * Lays out one category's screen: the view lends its title and size list, and the model fetches
 * the list as an Observable.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * One category's sizes.
 */
public interface SingleClassContract {
    interface SingleClassView extends IView {
        Activity getActivity();

        TextView getTitleView();

        RecyclerView getRecyclerView();
    }

    interface Model extends IModel {
        /**
         * Yields the same PhotoListResp type as the search and photo type models.
         */
        Observable<PhotoListResp> getPhotoList_main(String pram);
    }
}
