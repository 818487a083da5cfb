package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * One category's sizes. Its view interface carries the name SingleClassModel.
 */
public interface SingleClassContract {
    interface SingleClassModel extends IView {
        Activity getActivity();

        TextView getTitleView();

        RecyclerView getRecyclerView();
    }

    interface Model extends IModel {
        Observable<PhotoListResp> getPhotoList_main(String pram);
    }
}
