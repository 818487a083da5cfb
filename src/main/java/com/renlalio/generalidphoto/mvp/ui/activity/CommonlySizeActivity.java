/*
 * Sets up a screen with a back arrow and a list. It registers itself as the view of an injected
 * component that supplies mPresenter, and binds its widgets with ButterKnife. Presenter requests
 * to show messages, start activities or close the screen go through the MVPArms snackbar and
 * start-activity helpers or through finish.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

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
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;
import com.renlalio.generalidphoto.di.component.CommonlySizeComponent;
import com.renlalio.generalidphoto.mvp.presenter.CommonlySizePresenter;

/**
 * Screen listing common photo sizes. The presenter fills the list through getRecyclerView, so
 * this view only hands out widgets.
 */
public class CommonlySizeActivity extends BaseActivity<CommonlySizePresenter> implements CommonlySizeContract.CommonlySizeView {
    @BindView(R.id.commonly_size_turn_left)
    ImageView commonlySizeTurnLeft;
    @BindView(R.id.commonly_size_rv)
    RecyclerView commonlySizeRv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its view and then injects this instance,
        // which is how mPresenter gets its value.
        CommonlySizeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id, so the layout must contain both ids bound above
        // or the binding step throws.
        return R.layout.activity_commonly_size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds the CommonlySizeActivity_ViewBinding class and lets it fill the @BindView fields
        // and attach the back-arrow listener.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The activity itself never touches the list's adapter or data.
        mPresenter.initView();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonlySizeRv;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with a NullPointerException instead of reaching the snackbar
        // helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * The back arrow closes the screen through killMyself, the same path the presenter uses.
     */
    @OnClick(R.id.commonly_size_turn_left)
    public void onViewClicked() {
        killMyself();
    }
}
