/*
 * Runs the main screen: two tab pages (home and mine) switched by a RadioGroup, and a set of
 * startup requests started by initData. These requests activate a saved account, send device
 * statistics, and report first login and first open. The first-login and first-open reports are
 * sent once per install, because a marker is stored in shared preferences after each succeeds. A
 * separate call stores whether an advertisement may be shown. Results arrive on the main thread
 * where a scheduler is set, and failures go to the injected RxErrorHandler.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.FileUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.MainContract;
import com.renlalio.generalidphoto.mvp.model.entity.BaseBean;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.renlalio.generalidphoto.mvp.ui.fragment.HomeFragment;
import com.renlalio.generalidphoto.mvp.ui.fragment.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.MainModel, MainContract.MainView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Created with the presenter and reused by setupPager, so the pager holds these two instances,
     * home first.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private MineFragment mineFragment = new MineFragment();

    @Inject
    public MainPresenter(MainContract.MainModel model, MainContract.MainView rootView) {
        super(model, rootView);
    }

    /**
     * 使用QQ和微信登录的用户进行激活
     *
     */
    private void activate() {
        // Skipped when no user is saved, or when the saved user's id is null or empty.
        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUser().getUserId())) {
            // The later subscribeOn(mainThread) makes the doOnSubscribe loading call run on the
            // main thread. The request itself still runs on io, because the subscribeOn nearest
            // the source decides where it subscribes. The loading view is hidden in doFinally
            // whether the request succeeds or fails, and the answer is not used.
            mModel.activation(UserManager.getUser().getUserId(), DeviceUtils.getAppName())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean baseBean) {

                        }
                    });
        }
    }

    public void exitApp() {
        // Finishes the activities held by the AppManager.
        appManager.killAll();
    }

    public void reportStatics() {
        // Build.BRAND is sent as the model, and the network type is read through the current
        // activity.
        String model = Build.BRAND;
        String appName = DeviceUtils.getAppName();
        String networkType = DeviceUtils.getNetworkType(mRootView.getActivity());

        mModel.setStatics(model, networkType, appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }

                });
    }

    @Override
    public void onDestroy() {
        // Removes the Pictures folder under the external files path. This runs before the base
        // teardown and before application is nulled, which it needs.
        String fileTempPath = application.getExternalFilesDir("").getAbsolutePath() + File.separator + "Pictures" + File.separator;
        FileUtils.deleteDir(fileTempPath);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 检查广告是否能够弹出
     */
    public void checkAdvertisement() {
        String appName = DeviceUtils.getAppName();
        mModel.advertisement(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp simpleResp) {
                        // Stores 1 under advertisementResult only when the status is "1". Any
                        // other status, including null, stores 0, so each answer overwrites the
                        // previous one.
                        if ("1".equals(simpleResp.getStatus())) {
                            DataHelper.setIntergerSF(mRootView.getActivity(), "advertisementResult", 1);
                        } else {
                            DataHelper.setIntergerSF(mRootView.getActivity(), "advertisementResult", 0);
                        }
                    }
                });
    }

    public void requestFirstLogin() {
        String mDKey = DataHelper.getStringSF(mRootView.getActivity(), "mDisk_first_1");
        // The marker is written only in onNext. If the request fails, the key stays empty and the
        // request is sent again on the next call.
        if (TextUtils.isEmpty(mDKey)) {
            mModel.firstLogin(DeviceUtils.getAppName())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean result) {
                            // The stored value only needs to be non-empty to pass the check above.
                            DataHelper.setStringSF(mRootView.getActivity(), "mDisk_first_1", "123");
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * 设置ViewPager
     */
    public void setupPager() {
        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(mineFragment);
        pagerAdapter = new MyFragmentPagerAdapter(mRootView.getPagerFragmentManager(), list);
        mRootView.getViewPager().setAdapter(pagerAdapter);
        //监听单选框切换Viewpager的效果
        mRootView.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked button to a page by its index among the group's children: the
                // first button shows homeFragment, the second mineFragment. A checkedId that
                // matches no child, such as -1 when the group is cleared, leaves the page
                // unchanged.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i).getId() == checkedId) {
                        mRootView.getViewPager().setCurrentItem(i);
                        return;
                    }
                }

            }
        });
    }

    /**
     * Each of these calls subscribes on its own, so their answers can arrive in any order.
     */
    public void initData() {
        activate();
        requestFirstLogin();
        reportStatics();
        reportFirstOpen();
    }

    /**
     * 统计应用程序的具体记录，判断用户是否是第一次进入app
     */
    public void reportFirstOpen() {
        // Follows the same once-per-install pattern as requestFirstLogin, with its own key. No
        // scheduler operators are applied, so the request runs on whatever scheduler the model's
        // observable uses.
        String mDKey = DataHelper.getStringSF(mRootView.getActivity(), "mDisk_open_staisc");
        if (TextUtils.isEmpty(mDKey)) {
            String model = Build.BRAND;
            String appName = DeviceUtils.getAppName();
            String channelId = DeviceUtils.getChannel(mRootView.getActivity());
            mModel.firstOpenStatics(appName, model, channelId)
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                            DataHelper.setStringSF(mRootView.getActivity(), "mDisk_open_staisc", "123");
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // A null message is logged as the text "null".
                            LogUtils.debugInfo("http firstOpenStatics onError", t.getMessage() + "");
                        }
                    });
        }
    }

}
