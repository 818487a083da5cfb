/*
 * Shows details of a photo type and offers two actions: taking a photo or selecting one.
 * PhotoDetailsComponent injects PhotoDetailsPresenter, initData asks it to open the photo detail,
 * and the presenter fills the five text views handed out through the PhotoDetailsContract.View
 * getters. The photograph and select views reach the presenter only for a logged-in user;
 * otherwise a toast asks the user to log in first. The back view finishes the activity.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.di.component.PhotoDetailsComponent;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;
import com.renlalio.generalidphoto.mvp.presenter.PhotoDetailsPresenter;

/**
 * 显示相片详情信息
 */
public class PhotoDetailsActivity extends BaseActivity<PhotoDetailsPresenter> implements PhotoDetailsContract.View {

    /**
     * detailsType backs getTitleView; the other four text fields back the getters named after
     * them.
     */
    @BindView(R.id.details_type)
    TextView detailsType;
    @BindView(R.id.details_size)
    TextView detailsSize;
    @BindView(R.id.details_pixel)
    TextView detailsPixel;
    @BindView(R.id.details_resolving_power)
    TextView detailsResolvingPower;
    @BindView(R.id.details_format)
    TextView detailsFormat;
    /**
     * The two image views are never read in this class; only their clicks are used, through
     * onViewClicked.
     */
    @BindView(R.id.details_photograph)
    ImageView detailsPhotograph;
    @BindView(R.id.details_select)
    ImageView detailsSelect;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter does all the loading and writes into the views returned by the getters
        // below.
        mPresenter.openPhotoDetail();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhotoDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_details;
    }

    @Override
    public TextView getPixelView() {
        return detailsPixel;
    }

    @Override
    public TextView getResolvingPowerView() {
        return detailsResolvingPower;
    }

    @Override
    public TextView getTitleView() {
        return detailsType;
    }

    @Override
    public TextView getFormatView() {
        return detailsFormat;
    }

    @Override
    public TextView getSizeView() {
        return detailsSize;
    }

    @OnClick({R.id.details_photograph, R.id.details_select, R.id.details_turn_left})
    public void onViewClicked(View view) {
        // Dispatch is on the clicked view's id; an id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.details_turn_left:
                killMyself();
                break;
            case R.id.details_select:
                // Unlike the home screen, a logged-out user here only sees the toast and is not
                // sent to the login screen.
                if (UserManager.isLoggedIn()){
                    mPresenter.selectPhoto();
                }else {
                    ToastUtils.show(R.string.please_first_login);
                }
                break;
            case R.id.details_photograph:
                // Same login gate as selection, so neither action reaches the presenter without a
                // logged-in user.
                if (UserManager.isLoggedIn()){
                    mPresenter.showShotNoticePopup();
                }else {
                    ToastUtils.show(R.string.please_first_login);
                }
                break;
        }
    }
}
