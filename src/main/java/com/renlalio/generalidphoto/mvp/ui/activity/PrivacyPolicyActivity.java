/*
 * Shows the privacy policy in a MyWebView, with a back arrow that finishes the activity. initData
 * builds the page address from string resources, configures the web view, clears its cache and
 * blank-loads it, then requests the address. setupActivityComponent builds a
 * PrivacyPolicyComponent with this activity as the view and injects mPresenter, although initData
 * makes no presenter call.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageView;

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
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.di.component.PrivacyPolicyComponent;
import com.renlalio.generalidphoto.core.contract.PrivacyPolicyContract;
import com.renlalio.generalidphoto.mvp.presenter.PrivacyPolicyPresenter;
import com.renlalio.generalidphoto.mvp.ui.weight.MyWebView;

public class PrivacyPolicyActivity extends BaseActivity<PrivacyPolicyPresenter> implements PrivacyPolicyContract.PrivacyPolicyView {
    @BindView(R.id.privacy_turn_left)
    ImageView privacyTurnLeft;

    @BindView(R.id.webview)
    MyWebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PrivacyPolicyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The Google Play build loads privacy_url2, otherwise privacy_url. The app name is appended
        // to the end of either URL.
        String url = getString((DeviceUtils.isGooglePlay() ? R.string.privacy_url2 : R.string.privacy_url)) + getString(R.string.app_name);
        // JavaScript is enabled so scripted parts of the page can run. The single-column layout
        // and overview mode fit the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Passing true also removes cached files on disk, so an older stored copy of the page is
        // not reused.
        webView.clearCache(true);
        // Loading about:blank and reloading replaces what the view showed before the real address
        // is requested.
        webView.loadUrl("about:blank");
        webView.reload();
        webView.loadUrl(url);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message is rejected before the snackbar call.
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

    /**
     * Binding must complete before initData, because initData calls getSettings on webView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.privacy_turn_left)
    public void onViewClicked() {
        killMyself();
    }
}
