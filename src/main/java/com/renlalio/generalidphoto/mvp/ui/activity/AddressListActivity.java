/*
 * Shows the user's saved addresses in a RecyclerView inside a MultiStateView and opens
 * AddressActivity to add one. AddressListPresenter does the loading: initData asks it to load the
 * list, onResume asks it to refresh, and it reaches the list and the activity through
 * getMineAddressRv and getActivity. How progress appears depends on RxUtils.mode: mode 1 drives
 * the MultiStateView from the presenter's state field, while any other mode uses a LoadingUtils
 * dialog.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.kennyc.view.MultiStateView;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.LoadingUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.AddressListContract;
import com.renlalio.generalidphoto.di.component.AddressListComponent;
import com.renlalio.generalidphoto.mvp.presenter.AddressListPresenter;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.AddressListView {


  @BindView(R.id.mine_address_turn_left)
  ImageView mineAddressTurnLeft;

  @BindView(R.id.mine_address_rv)
  RecyclerView mineAddressRv;
  @BindView(R.id.multiStateView)
  MultiStateView stateView;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_address_list;
  }


  /**
   * 初始化数据
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mPresenter.loadAddresses();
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
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    AddressListComponent.builder()
        .appComponent(appComponent)
        .view(this) //将这个 Activity 的 View 类型实例提供给 Component
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    // stateView stays null until ButterKnife.bind has run, hence the null check before switching
    // to the loading layout.
    if (RxUtils.mode == 1) {
      if (this.stateView != null) this.stateView.setViewState(MultiStateView.ViewState.LOADING);
    } else {
      LoadingUtils.show(this, getString(R.string.common_load));
    }
  }

  @Override
  public void hideLoading() {
    // hideLoading must follow the same mode as showLoading: mode 1 switches to the layout matching
    // mPresenter.state, e.g. STATE_EMPTY shows the empty layout, while other modes dismiss the
    // dialog.
    if (RxUtils.mode == 1) {
      if (this.stateView != null) {
        // Any other value leaves the view in its loading state.
        if (mPresenter.state == AddressListPresenter.STATE_CONTENT) {
          this.stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else if (mPresenter.state == AddressListPresenter.STATE_EMPTY) {
          this.stateView.setViewState(MultiStateView.ViewState.EMPTY);
        } else if (mPresenter.state == AddressListPresenter.STATE_ERROR) {
          this.stateView.setViewState(MultiStateView.ViewState.ERROR);
        }

      }
    } else {
      LoadingUtils.dismiss();
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind fills the @BindView fields and click handlers through AddressListActivity_ViewBinding;
    // until it runs, stateView and mineAddressRv are null.
    ButterKnife.bind(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return to the foreground, including after AddressActivity closes, so the list
    // can pick up an address just added there.
    mPresenter.refreshAddresses();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public RecyclerView getMineAddressRv() {
    return mineAddressRv;
  }

  @OnClick({R.id.mine_address_turn_left, R.id.address_submit})
  public void onViewClicked(View view) {
    // mine_address_turn_left closes the screen; address_submit opens AddressActivity, and the
    // refresh in onResume runs when that activity returns.
    switch (view.getId()) {
      case R.id.mine_address_turn_left:
        killMyself();
        break;
      case R.id.address_submit:
        ArmsUtils.startActivity(AddressActivity.class);
        break;
    }
  }
}
