/*
 * Shows two lists, one of photo types and one of sizes, by handing its two RecyclerViews to the
 * injected PhotoTypePresenter, which fills them when initData calls initTypes.
 * setupActivityComponent builds a PhotoTypeComponent with this activity as the view and injects
 * mPresenter, and initData needs that to have happened because it dereferences mPresenter. The
 * back arrow and killMyself both end in finish(). showMessage and launchActivity check for null
 * and then pass the work to ArmsUtils.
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
import com.renlalio.generalidphoto.di.component.PhotoTypeComponent;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;
import com.renlalio.generalidphoto.mvp.presenter.PhotoTypePresenter;

public class PhotoTypeActivity extends BaseActivity<PhotoTypePresenter> implements PhotoTypeContract.PhotoTypeView {

    @BindView(R.id.type_turn_left)
    ImageView typeTurnLeft;
    @BindView(R.id.photoType_rv)
    RecyclerView photoTypeRv;
    @BindView(R.id.photoType_size_rv)
    RecyclerView photoTypeSizeRv;

    /**
     * The presenter reaches the list widgets only through these two getters, so this class sets no
     * adapter or layout manager itself.
     */
    @Override
    public RecyclerView getTypeRecyclerView() {
        return photoTypeRv;
    }

    @Override
    public RecyclerView getSizeRecyclerView() {
        return photoTypeSizeRv;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhotoTypeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout resource id and leaves inflation to the caller.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.initTypes();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull fails fast on a null message, before any snackbar is attempted.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.type_turn_left)
    public void onViewClicked() {
        killMyself();
    }
}
