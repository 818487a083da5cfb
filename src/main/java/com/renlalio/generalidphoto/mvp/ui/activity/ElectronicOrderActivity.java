/*
 * Order list screen built on the MVPArms BaseActivity: setupActivityComponent injects the
 * presenter, initView names the layout, and initData shows the empty panel before asking the
 * presenter to load orders. The presenter then drives the screen back through the view interface,
 * switching between the empty panel and the tips line with showEmptyView. The back arrow only
 * finishes the activity.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.ElectronicOrderContract;
import com.renlalio.generalidphoto.di.component.ElectronicOrderComponent;
import com.renlalio.generalidphoto.mvp.presenter.ElectronicOrderPresenter;

/**
 * Order list screen. The presenter fills the list through getRecyclerView and reports emptiness
 * through showEmptyView.
 */
public class ElectronicOrderActivity extends BaseActivity<ElectronicOrderPresenter> implements ElectronicOrderContract.ElectronicOrderView{
    @BindView(R.id.electronic_turn_left)
    ImageView electronicTurnLeft;
    @BindView(R.id.electronic_rv)
    RecyclerView electronicRv;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.tips)
    TextView tips;

    @Override
    public void showEmptyView(boolean isEmpty){
        // The two views always end up opposite: showEmptyView(true) makes noOrder VISIBLE and tips
        // GONE, and false does the reverse.
        noOrder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tips.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns whatever ButterKnife bound, so it is null before binding and again after the
        // binding's unbind clears it.
        return electronicRv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen starts in the empty state until the presenter calls showEmptyView(false).
        noOrder.setVisibility(View.VISIBLE);
        // Called after the empty panel is made visible, so a showEmptyView(false) that the
        // presenter makes while loading is not overwritten by that earlier line.
        mPresenter.initOrderList();
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. initData dereferences noOrder, so binding must have happened
        // before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_order;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's DI component from the app component and this view, then injects
        // mPresenter, which initData uses.
        ElectronicOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.electronic_turn_left)
    public void onViewClicked() {
        // Back arrow: finishes the activity through killMyself.
        killMyself();
    }
}
