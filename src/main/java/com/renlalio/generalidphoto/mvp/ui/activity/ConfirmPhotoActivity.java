/*
 * Shows a photo in a crop view with cancel and confirm buttons and leaves loading and cropping to
 * an injected presenter. The presenter reaches the crop view through getCropView. It drives the
 * screen through the contract's message, launch and finish calls. Both buttons share one click
 * handler that picks the presenter action by view id.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.isseiaoki.simplecropview.CropImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;
import com.renlalio.generalidphoto.di.component.ConfirmPhotoComponent;
import com.renlalio.generalidphoto.mvp.presenter.ConfirmPhotoPresenter;

public class ConfirmPhotoActivity extends BaseActivity<ConfirmPhotoPresenter> implements ConfirmPhotoContract.ConfirmPhotoView {
    @BindView(R.id.confirm_img)
    CropImageView confirmImg;
    @BindView(R.id.cancel_cutting)
    Button cancelCutting;
    @BindView(R.id.confirm_cutting)
    Button confirmCutting;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. The loadPhoto, restartCutting and cutPhoto calls below depend
        // on it.
        ConfirmPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills confirmImg and the two button fields and attaches their click listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loading is left to the presenter, which reaches the crop view through getCropView.
        mPresenter.loadPhoto();
    }

    @Override
    public CropImageView getCropView() {
        // Returns the bound field as it is, so the value is null until binding has run and again
        // after unbind.
        return confirmImg;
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
        // A null intent is rejected before the MVPArms start helper sees it.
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
     * The switch sends cancel to restartCutting and confirm to cutPhoto. Any other id does
     * nothing.
     */
    @OnClick({R.id.cancel_cutting, R.id.confirm_cutting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_cutting:
                mPresenter.restartCutting();
                break;
            case R.id.confirm_cutting:
                mPresenter.cutPhoto();
                break;
        }
    }
}
