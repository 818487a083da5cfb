/*
 * Screen for changing an ID photo's background colour, rotating the photo and saving it. Each
 * button tap goes through onViewClicked to a single ChangeBgPresenter method. The presenter
 * reaches the photo view, the three colour buttons, the rotate button and the progress view
 * through the getters. initData starts the presenter and marks the window secure.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;
import com.renlalio.generalidphoto.di.component.ChangeBgComponent;
import com.renlalio.generalidphoto.mvp.presenter.ChangeBgPresenter;
import com.renlalio.generalidphoto.mvp.ui.weight.RatioImageView;

public class ChangeBgActivity extends BaseActivity<ChangeBgPresenter> implements ChangeBgContract.ChangeBgView {


  @BindView(R.id.change_bg_turn_left)
  ImageView changeBgTurnLeft;
  @BindView(R.id.change_bg_save)
  TextView changeBgSave;
  @BindView(R.id.change_bg_img)
  RatioImageView changeBgImg;
  @BindView(R.id.change_red)
  Button changeRed;
  @BindView(R.id.change_blue)
  Button changeBlue;
  @BindView(R.id.change_white)
  Button changeWhite;
  @BindView(R.id.change_bg_replace_cancel)
  Button changeBgReplaceCancel;
  @BindView(R.id.change_rotate)
  ImageView changeRotate;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_change_bg;
  }


  /**
   * 初始化数据
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The presenter is started before FLAG_SECURE is added; the flag also hides the window content
    // in the recent-apps preview and blocks screen recording.
    mPresenter.initData();
    // 预防截屏
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);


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
    ChangeBgComponent.builder()
        .appComponent(appComponent)
        .view(this) //将这个 Activity 的 View 类型实例提供给 Component
        .build()
        .inject(this);
  }

  /**
   * Both loading callbacks do nothing; the presenter gets the progress view through
   * getProgressView.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void hideLoading() {

  }


  @OnClick({R.id.change_bg_turn_left, R.id.change_bg_save, R.id.change_red, R.id
      .change_blue, R.id.change_white, R.id.change_bg_replace_cancel, R.id.change_rotate})
  public void onViewClicked(View view) {
    // Each id maps to one presenter call: back closes the screen, save opens the save popup, the
    // three colour buttons set red, blue or white, replace-cancel resets the segmentation and
    // rotate turns the photo; unknown ids reach default and are ignored.
    switch (view.getId()) {
      case R.id.change_bg_turn_left:
        killMyself();
        break;
      case R.id.change_bg_save:
        mPresenter.showSavePopup();
        break;
      case R.id.change_red:
        mPresenter.setRedBackground();
        break;
      case R.id.change_blue:
        mPresenter.setBlueBackground();
        break;
      case R.id.change_white:
        mPresenter.setWhiteBackground();
        break;
      case R.id.change_bg_replace_cancel:
        mPresenter.resetSegmentation();
        break;
      case R.id.change_rotate:
        mPresenter.rotatePhoto();
        break;
      default:
        break;
    }
  }

  /**
   * These getters hand bound views to the presenter; they return null until ButterKnife.bind in
   * onCreate has run.
   */
  @Override
  public RatioImageView getImageView() {
    return changeBgImg;
  }

  @Override
  public Button getRedButton() {
    return changeRed;
  }

  @Override
  public Button getBlueButton() {
    return changeBlue;
  }

  @Override
  public Button getWhiteButton() {
    return changeWhite;
  }

  @Override
  public ImageView getChangeRotate() {
    return changeRotate;
  }

  @Override
  public View getProgressView() {
    // Unlike the other views, change_bg_progress is looked up on every call rather than bound, so
    // this returns null if the layout has no such id, and unbind never clears it.
    return findViewById(R.id.change_bg_progress);
  }
}
