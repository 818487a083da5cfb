/*
 * Lists one category's sizes. initData finds the title and the list, wires the back arrow and lets
 * the presenter fill both through the getters. The presenter also reads the launching intent
 * through getActivity.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.SingleClassContract;
import com.renlalio.generalidphoto.di.component.SingleClassComponent;
import com.renlalio.generalidphoto.mvp.presenter.SingleClassPresenter;

/**
 * One category's sizes; opened from the Home grid with the category's "position".
 */
public class SingleClassActivity extends BaseActivity<SingleClassPresenter> implements SingleClassContract.SingleClassView {
    private TextView titleView;
    private RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SingleClassComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_single_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both views must be found before mPresenter.initView, which writes to them through the
        // getters.
        titleView = findViewById(R.id.single_class_title);
        recyclerView = findViewById(R.id.single_class_rv);
        findViewById(R.id.single_class_turn_left).setOnClickListener(v -> killMyself());
        mPresenter.initView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The presenter sets the category title through this view.
     */
    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter sets up and fills this list with the category's sizes.
        return recyclerView;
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
