/*
 * Schedules the move from the guide screen to the main screen on a Handler tied to the calling
 * thread's Looper. With toLogin false, the delayed task opens MainActivity and closes the guide
 * view. With toLogin true, it calls jumpToNext, which schedules that same jump one second later.
 * The latest Handler is kept so onDestroy can drop pending tasks before the base teardown.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.renlalio.generalidphoto.core.contract.GuideContract;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Describe: 引导页的Presenter
 */
@ActivityScope
public class GuidePresenter extends BasePresenter<GuideContract.GuideModel, GuideContract.GuideView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The handler of the jump still to come, cancelled when the screen is destroyed.
     */
    private Handler jumpHandler;

    @Inject
    public GuidePresenter(GuideContract.GuideModel model, GuideContract.GuideView rootView) {
        super(model, rootView);
    }

    /**
     * 延时一段时间执行跳转逻辑
     *
     * @param toLogin        为true时再延时一秒后跳转到主页
     * @param delayMillis 延时数据
     */
    public void jumpAfterDelay(Activity activity, boolean toLogin, long delayMillis) {
        // Looper.myLooper() returns the current thread's looper, so this must be called from a
        // thread that has one, normally the main thread.
        Handler handler = new Handler(Looper.myLooper());
        jumpHandler = handler;
        handler.postDelayed(() -> {
            if (toLogin) {
                jumpToNext();
            } else {
                ArmsUtils.startActivity(MainActivity.class);
                // By the time the delayed task runs, the view may already be released.
                if (mRootView != null) {
                    mRootView.killMyself();
                }
            }
            // With toLogin true, the second jump was posted on a new Handler stored in
            // jumpHandler, so this only clears the old handler.
            handler.removeCallbacksAndMessages(null);
        }, delayMillis);
    }

    @Override
    public void onDestroy() {
        jumpHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 延时一秒后跳转到主页
     */
    public void jumpToNext() {
        jumpAfterDelay(null,false, 1000L);
    }

}
