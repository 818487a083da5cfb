/*
 * Shows the app name and the installed versionName on a fixed screen with a back arrow; the
 * presenter is injected but this screen never calls it.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.core.contract.AboutUsContract;
import com.renlalio.generalidphoto.di.component.AboutUsComponent;
import com.renlalio.generalidphoto.mvp.presenter.AboutUsPresenter;

/**
 * About us: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.AboutUsView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the generated component, with this activity as its view.
        AboutUsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.about_turn_left).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.about_app_name)).setText(R.string.app_name);
        // The version comes from this package's own PackageInfo. If the lookup fails, the label is
        // shown with an empty version and the screen does not fail.
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }

    /**
     * Messages are shown as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
