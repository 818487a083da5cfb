/*
 * Hosts the home screen: a pager that does not scroll, a radio group, and an entry that picks an
 * image once the user is logged in and storage permission is granted. MainComponent injects
 * MainPresenter, and through MainContract.MainView this activity hands the presenter its pager,
 * radio group and fragment manager. initData disables pager scrolling, selects the home tab, asks
 * the presenter to set up the pager, and then asks it for data and advertisements. The back key
 * exits the app through the presenter only on a second press within 2000 ms; otherwise a toast
 * warns the user.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.CameraUtils;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.PermissionUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.di.component.MainComponent;
import com.renlalio.generalidphoto.core.contract.MainContract;
import com.renlalio.generalidphoto.mvp.presenter.MainPresenter;
import com.renlalio.generalidphoto.mvp.ui.weight.NoScrollViewPager;

/**
 * 项目首页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView {
    @BindView(R.id.scrollView)
    NoScrollViewPager scrollView;
    @BindView(R.id.main_home)
    RadioButton mainHome;
    @BindView(R.id.main_mine)
    RadioButton mainMine;
    @BindView(R.id.main_radioGroup)
    RadioGroup mainRadioGroup;
    @BindView(R.id.main_replace)
    LinearLayout mainReplace;
    /**
     * Starts at zero, so the first back press always takes the toast branch: the current time is
     * far more than 2000 ms after zero.
     */
    private long lastBackPressTime = 0; //上一次按下返回键的时间
    @Override
    public NoScrollViewPager getViewPager() {
        // This getter and the two further down are how the presenter reaches the pager, its
        // fragment manager and the tab radio group.
        return scrollView;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        scrollView.setScrollable(false);
        // The home tab is checked before the presenter sets up the pager.
        mainHome.setChecked(true);
        mPresenter.setupPager();
        // The presenter's initData is skipped in the Google Play build; the advertisement check
        // below runs in both builds.
        if (!DeviceUtils.isGooglePlay()){
            mPresenter.initData();
        }
        mPresenter.checkAdvertisement();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.builder()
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
        // Binds the annotated view fields to this activity after the base onCreate has run.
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
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public RadioGroup getRadioGroup() {
        return mainRadioGroup;
    }

    //下面的是按返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10,000 ms shows the toast and stores 10,000; a press at 11,500 ms is
        // 1,500 ms later and exits. A press at 12,500 ms would instead be 2,500 ms later, show the
        // toast again and restart the window.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - lastBackPressTime < 2000) { //按下两次的时差小于2000毫秒
                mPresenter.exitApp();
            } else {
                ToastUtils.show(R.string.killall);
                lastBackPressTime = System.currentTimeMillis();
            }
            // Back is consumed in both branches, so the default handling never finishes the
            // activity; other keys go to the base class.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.main_replace)
    public void onViewClicked() {
        // A logged-out user gets a prompt and is sent to LoginOnActivity instead of being asked
        // for storage permission.
        if (UserManager.isLoggedIn()){
            requestStoragePermission();
        }else {
            ToastUtils.show(R.string.please_first_login);
            ArmsUtils.startActivity(LoginOnActivity.class);
        }
    }

    /**
     * The picker is started only from the callback handed to PermissionUtils, with cropping off;
     * the picked result goes to MainPickCallback.
     */
    public void requestStoragePermission(){
        PermissionUtils.requestPermission(this, PermissionUtils.getStoragePermissions(this), "是否同意获取存储权限，需要存储权限获取图片，用于接下来的处理", () -> {
            CameraUtils cameraUtils = new CameraUtils();
            cameraUtils.setCrop(false);
            cameraUtils.pickImage(MainActivity.this, new MainPickCallback(MainActivity.this));
        });
    }
}
