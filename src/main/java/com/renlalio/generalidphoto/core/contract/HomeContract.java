package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The Home tab: the category grid and the search box.
 */
public interface HomeContract {
    interface HomeView extends IView {
        RecyclerView getRecyclerView();

        Activity getHostActivity();

        EditText getSearchEdit();
    }

    interface HomeModel extends IModel {
    }
}
