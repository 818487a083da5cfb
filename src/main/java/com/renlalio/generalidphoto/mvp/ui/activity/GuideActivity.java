/*
 * Launcher splash that shows its layout and hands the presenter this activity, false and
 * SPLASH_MILLIS in initData; the presenter is expected to move on to the home screen after that
 * delay.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.GuideContract;
import com.renlalio.generalidphoto.di.component.GuideComponent;
import com.renlalio.generalidphoto.mvp.presenter.GuidePresenter;

/**
 * The launcher: a splash that opens the home screen after a short delay.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.GuideView {
    /** How long the splash shows. */
    static final long SPLASH_MILLIS = 2000;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter before initData runs, so the delayed jump can be started there.
        GuideComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The delay is SPLASH_MILLIS, 2000 ms; the other arguments are passed to the presenter as
        // they stand.
        mPresenter.jumpAfterDelay(this, false, SPLASH_MILLIS);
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
