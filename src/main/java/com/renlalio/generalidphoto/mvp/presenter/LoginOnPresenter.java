/*
 * Signs the user in through QQ or WeChat via ShareSDK, then registers that third-party account
 * with the server. Both login methods drop any cached authorisation and ask the platform for the
 * user profile. The shared listener then passes the id, name and icon to registerAndLogin. A
 * server answer of "SUCCESS" or "Account Exist" saves the user through UserManager and closes the
 * screen, opening MainActivity first when the launching intent carried first=1.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Inject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.RxUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.core.contract.LoginContract;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginOnPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Set from the launching intent's "first" extra in saveUserAndFinish; only the value 1 sends
     * the user on to the main screen.
     */
    private int firstLoginFlag = 0;//默认是非首次登录

    @Inject
    public LoginOnPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Shared by both login methods; it reads the account from the platform's local record.
     */
    private final PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            String userId = platform.getDb().getUserId();
            String userName = platform.getDb().getUserName();
            String userIcon = platform.getDb().getUserIcon();
            //拿到账号后去注册
            registerAndLogin(userId, userName, userIcon);
            //不保存到本地
            if (platform.isAuthValid()) {
                // By this point registerAndLogin has already been given copies of the id, name and
                // icon, so dropping the account does not affect that request.
                platform.removeAccount(true);
            }
        }

        // Failures and cancellations end silently: there is no toast and the view stays open.
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    /**
     * 通过QQ登录
     */
    public void loginWithQq() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // Dropping any cached account first makes showUser go through authorisation again instead
        // of reusing an earlier login.
        qq.removeAccount(true);
        qq.SSOSetting(false);
        qq.setPlatformActionListener(platformListener);
        // showUser(null) asks for the current user's own profile; the result arrives in
        // platformListener.onComplete.
        qq.showUser(null);
    }

    /**
     * 通过微信登录
     */
    public void loginWithWechat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.removeAccount(true);
        wechat.SSOSetting(false);
        wechat.setPlatformActionListener(platformListener);
        wechat.showUser(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 先注册，如果注册成功则登录，如果账号已经存在
     * 则直接登录
     */
    public void registerAndLogin(String userId, String userName, String userIcon) {
        LogUtils.debugInfo(TAG,"otherLogin: " +DeviceUtils.getAppName()+"  "+userId+"   "+ userName);
        // Registers with the app name, platform user id and name; the icon is only kept locally.
        // The request runs on io, retries up to two times one second apart, and answers on the
        // main thread.
        mModel.register(DeviceUtils.getAppName(), userId, userName)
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
                    public void onNext(Resp createResultBean) {
                        String createState = createResultBean.getCreateState();
                        // SUCCESS and Account Exist both count as logged in and differ only in the
                        // toast. Any other createState, including null, shows the failure toast
                        // and leaves the screen open.
                        if ("SUCCESS".equals(createResultBean.getCreateState())) {
                            ToastUtils.show(R.string.login_success);
                            saveUserAndFinish(userId,userName,userIcon);
                        } else if ("Account Exist".equals(createState)) {
                            ToastUtils.show(R.string.login_success2);
                            saveUserAndFinish(userId,userName,userIcon);
                        } else {
                            ToastUtils.show(R.string.login_fail);
                        }
                    }
                });
    }

    /**
     * 保存用户信息，并关闭自己
     */
    public void saveUserAndFinish(String userId,String userName,String userIcon) {
        UserBean userBean = new UserBean();
        userBean.setUserName(userName);
        userBean.setUserId(userId);
        userBean.setUserIcon(userIcon);
        UserManager.saveUser(userBean);
        // Reads the extra from the intent that launched this screen. first=1 opens MainActivity
        // before closing; any other value, or no extra at all, just closes.
        firstLoginFlag = mRootView.getActivity().getIntent().getIntExtra("first",0);
        if(firstLoginFlag == 1){
            ArmsUtils.startActivity(MainActivity.class);
            mRootView.killMyself();
        }else{
            mRootView.killMyself();
        }
    }
}
