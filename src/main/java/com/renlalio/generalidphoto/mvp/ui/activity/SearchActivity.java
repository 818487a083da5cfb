/*
 * Search screen for sizes. initData finds the edit box, the list and the empty view, then wires
 * back and search clicks. It then lets the presenter set up the screen. The presenter does the
 * searching in onSearchClick, reading the keyword and filling the list or the empty view through
 * the getters.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.SearchContract;
import com.renlalio.generalidphoto.di.component.SearchComponent;
import com.renlalio.generalidphoto.mvp.presenter.SearchPresenter;

/**
 * Sizes whose title matches a keyword; opened from the Home search box with "keyWord".
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchView {
    private EditText searchEdit;
    private RecyclerView searchRv;
    private View searchEmpty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are looked up before mPresenter.initView, because the presenter reads them
        // through the getters.
        searchEdit = findViewById(R.id.search_edit);
        searchRv = findViewById(R.id.search_rv);
        searchEmpty = findViewById(R.id.search_empty);
        findViewById(R.id.search_turn_left).setOnClickListener(v -> killMyself());
        // Each tap runs the search again with the edit box's current text, as read by the
        // presenter.
        findViewById(R.id.search_btn).setOnClickListener(v -> mPresenter.onSearchClick());
        mPresenter.initView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The presenter reads the keyword here and may fill it with the one the screen was opened
     * with.
     */
    @Override
    public EditText getSearchEditText() {
        return searchEdit;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return searchRv;
    }

    /**
     * The presenter decides when this view shows instead of the list.
     */
    @Override
    public View getEmptyView() {
        return searchEmpty;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
