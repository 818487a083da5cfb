/*
 * Drives two account actions for its view, each confirmed through a popup built from the same
 * layout. The logout popup asks the server to end the session for the current user, and only a
 * SUCCESS reply resets the local state. The login-revert popup does the same local reset at once
 * and sends no request. Both show methods store the new popup in the logoutPopup field, and their
 * listener classes wire the layout's confirm and cancel buttons once the popup content has been
 * inflated.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.core.contract.MineContract;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.weight.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.MineContractModel, MineContract.MineContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds whichever popup either show method built last. Every button listener dismisses through
     * this field, so it closes the popup currently on screen.
     */
    private CustomPopupWindow logoutPopup;

    @Inject
    public MinePresenter(MineContract.MineContractModel model, MineContract.MineContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class tears down, so the presenter no
        // longer holds the application, app manager, image loader or error handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 注销提示 popup
     */
    public void showLogoutPopup() {
        (logoutPopup = new CustomPopupWindow.Builder(mRootView.getActivity())
                .setContentViewId(R.layout.popup_loginout)
                .setDimAmount(0.5f)
                .setFocusable(true)
                .setOnItemClickListener(new LogoutPopupListener())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopInAnimal)
                .build()).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 返回登陆 popup
     */
    public void showLoginRevertPopup() {
        (logoutPopup = new CustomPopupWindow.Builder(mRootView.getActivity())
                .setContentViewId(R.layout.popup_loginout)
                .setDimAmount(0.5f)
                .setFocusable(true)
                .setOnItemClickListener(new LoginRevertPopupListener())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopInAnimal)
                .build()).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 注销提示处理
     */
    private class LogoutPopupListener implements CustomPopupWindow.OnItemClickListener {
        /**
         * Relabels the shared layout's question text for logout. Confirm only acts for a logged-in
         * user; otherwise it shows a toast and leaves the popup open.
         */
        @Override
        public void onContentViewCreated(View contentView, int layoutResId) {
            TextView textView = contentView.findViewById(R.id.popup_inquiry);
            textView.setText(R.string.determine_cancellation);
            Button determine = contentView.findViewById(R.id.determine);
            Button cancel = contentView.findViewById(R.id.cancel);

            determine.setOnClickListener(v -> {
                if (UserManager.isLoggedIn()) {
                    // Reads the user id for the request from UserManager, which was just checked
                    // to hold a logged-in user.
                    logout(UserManager.getUser().getUserId());
                    // Closes the popup right after the request starts. The result arrives later
                    // and is reported only by a toast from logout().
                    logoutPopup.dismiss();
                } else {
                    ToastUtils.show(R.string.no_login);
                }
            });
            cancel.setOnClickListener(v -> logoutPopup.dismiss());
        }
    }

    /**
     * Leaves the layout's default question text as it is. On confirm it signs out on the device
     * only and sends nothing to the server.
     */
    public class LoginRevertPopupListener implements CustomPopupWindow.OnItemClickListener {
        @Override
        public void onContentViewCreated(View contentView, int layoutResId) {
            Button determine = contentView.findViewById(R.id.determine);
            Button cancel = contentView.findViewById(R.id.cancel);
            determine.setOnClickListener(v -> {
                if (UserManager.isLoggedIn()) {
                    // Performs the same reset as a successful server logout: the "test" preference
                    // goes back to 0, the stored user is cleared, and the view shows the default
                    // icon and the login prompt.
                    DataHelper.setIntergerSF(mRootView.getActivity(), "test", 0);
                    UserManager.clearUser();
                    Glide.with(mRootView.getActivity()).load(R.mipmap.user_icon)
                            .into(mRootView.getAvatarView());
                    mRootView.getLoginTextView().setText(R.string.click_login);
                    ToastUtils.show(R.string.back_login);
                    logoutPopup.dismiss();
                } else {
                    ToastUtils.show(R.string.no_login);
                }
            });
            cancel.setOnClickListener(v -> logoutPopup.dismiss());
        }
    }

    /**
     * Sends the logout request with the app name and user id, then reports the outcome by toast.
     * The user stays logged in locally unless the server answers SUCCESS.
     */
    private void logout(String user_id) {
        // Retries a failed request up to 2 times, 1 second apart. The second subscribeOn moves the
        // doOnSubscribe step onto the main thread, while the request itself runs on the io
        // scheduler.
        mModel.loginOut(DeviceUtils.getAppName(), user_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // Accepts only an exact SUCCESS result state. Any other value, including
                        // null, shows the failure toast and keeps the local user.
                        if ("SUCCESS".equals(resp.getResultState())) {
                            DataHelper.setIntergerSF(mRootView.getActivity(), "test", 0);
                            UserManager.clearUser();
                            Glide.with(mRootView.getActivity()).load(R.mipmap.user_icon)
                                    .into(mRootView.getAvatarView());
                            mRootView.getLoginTextView().setText(R.string.click_login);
                            ToastUtils.show("注销成功！");
                        } else {
                            ToastUtils.show("注销失败，请重试！");
                        }
                    }
                });

    }
}
