/*
 * Displays the user agreement page in a MyWebView and closes when the back button is tapped.
 * initData builds the page url from string resources and loads it with JavaScript enabled; the
 * presenter is injected, but none of its methods are called here.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import com.renlalio.generalidphoto.core.contract.AgreementContract;
import com.renlalio.generalidphoto.di.component.AgreementComponent;
import com.renlalio.generalidphoto.mvp.presenter.AgreementPresenter;
import com.renlalio.generalidphoto.mvp.ui.weight.MyWebView;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {

  @BindView(R.id.agree_turn_left)
  ImageView agreeTurnLeft;
  @BindView(R.id.webview)
  MyWebView webview;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_agreement;
  }

  /**
   * 初始化数据
   */
  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The Google Play build loads agreement_url2 and others agreement_url. The app name is then
    // appended to the end of the url.
    String url = DeviceUtils.isGooglePlay() ? getString(R.string.agreement_url2) : getString(R.string.agreement_url);
    url+=getString(R.string.app_name);
    // Single-column layout and overview mode fit the page to the screen width instead of requiring
    // horizontal scrolling.
    webview.getSettings().setJavaScriptEnabled(true);
    webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webview.getSettings().setLoadWithOverviewMode(true);
    // clearCache(true) also deletes disk-cached files, and the about:blank load plus reload drop
    // whatever the view showed before, so the agreement is fetched again rather than served from
    // an earlier visit.
    webview.clearCache(true);
    webview.loadUrl("about:blank");
    webview.reload();
    webview.loadUrl(url);
  }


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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    AgreementComponent.builder()
        .appComponent(appComponent)
        .view(this) //将这个 Activity 的 View 类型实例提供给 Component
        .build()
        .inject(this);
  }

  /**
   * This screen shows no loading indicator; both loading callbacks are empty.
   */
  @Override
  public void showLoading() {

  }

   @Override
  public void hideLoading() {

  }

  /**
   * Takes no View argument because only one view triggers it; the binding calls it without one.
   */
  @OnClick(R.id.agree_turn_left)
  public void onViewClicked() {
    killMyself();
  }
}
