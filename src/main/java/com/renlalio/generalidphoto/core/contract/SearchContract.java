/*
 * Lays out the search screen for its presenter: the view lends the search box, the result list and
 * an empty page, and the model runs the keyword query as an Observable.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

/**
 * The search screen: the sizes whose title matches a keyword.
 */
public interface SearchContract {
    interface SearchView extends IView {
        Activity getActivity();

        EditText getSearchEditText();

        RecyclerView getRecyclerView();

        /**
         * A plain View, so any layout can serve as the empty page.
         */
        View getEmptyView();
    }

    interface Model extends IModel {
        Observable<PhotoListResp> getPhotoByKeyword_main(String pram);
    }
}
