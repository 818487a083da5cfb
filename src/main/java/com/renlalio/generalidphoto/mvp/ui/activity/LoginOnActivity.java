/*
 * Login screen whose set of login channels depends on the build. The Google Play build shows only
 * Google login, and other builds show QQ, WeChat and account login. WeChat, QQ and Google require
 * the agreement checkbox to be ticked first; account login does not. Google sign-in and account
 * login both return through the single signInLauncher. Its callback either finishes the screen on
 * a logged-in result code or, in the Google Play build, reads the Google account and hands it to
 * the presenter's registerAndLogin.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.core.contract.LoginContract;
import com.renlalio.generalidphoto.di.component.LoginOnComponent;
import com.renlalio.generalidphoto.mvp.presenter.LoginOnPresenter;

/**
 * 登录界面
 */

public class LoginOnActivity extends BaseActivity<LoginOnPresenter> implements LoginContract.LoginView {
    /**
     * Minimum gap in milliseconds between two clicks for isFastDoubleClick to report a slow one.
     */
    private static final int MIN_CLICK_INTERVAL = 1000;
    /**
     * Static, so it is shared by every instance of this screen and by any caller of
     * isFastDoubleClick.
     */
    private static long lastClickTime;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.login_weChat)
    Button login_weChat;

    @BindView(R.id.login_qq)
    Button loginQq;

    @BindView(R.id.accountLogin)
    TextView accountLogin;

    @BindView(R.id.googleLogin)
    LinearLayout google_login;

    private TextView protocolText; // 用户协议
    private TextView statementText; // 法律声明及隐私权政策

    private GoogleSignInClient googleSignInClient;

    /**
     * Returns true when less than MIN_CLICK_INTERVAL ms have passed since the previous call, and
     * records the time on every call, fast or not. Calls at 5000 and 5600 ms give a gap of 600, so
     * the second returns true. The first call ever compares against 0 and returns false. Tapping
     * every 600 ms keeps returning true, because each tap resets the reference time.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        boolean isFast = timeD < MIN_CLICK_INTERVAL;
        lastClickTime = time;
        return isFast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These two links are looked up with findViewById in initData rather than bound. They open
        // the agreement and privacy policy screens with a plain startActivity.
        protocolText = findViewById(R.id.tv_userProtocol);
        protocolText.setOnClickListener((v) -> startActivity(new Intent(this, AgreementActivity.class)));

        statementText = findViewById(R.id.tv_statement);
        statementText.setOnClickListener((v) -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));

        // The Google Play build shows only Google login. Otherwise Google is hidden and QQ, WeChat
        // and account login are shown.
        google_login.setVisibility(DeviceUtils.isGooglePlay() ? View.VISIBLE : View.GONE);
        loginQq.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);
        login_weChat.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);
        accountLogin.setVisibility(DeviceUtils.isGooglePlay() ? View.GONE : View.VISIBLE);
        // The client exists only in the Google Play build. Otherwise it stays null, and the Google
        // click handler checks for that.
        if (DeviceUtils.isGooglePlay()) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_on;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginOnComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.login_turn_left, R.id.login_weChat, R.id.login_qq, R.id.accountLogin,R.id.googleLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.googleLogin:
                // The agreement check comes first, so an unticked box shows the toast before the
                // client is even looked at.
                if (!checkBox.isChecked()) {
                    ToastUtils.show(R.string.please_agree);
                    return;
                }
                // Null outside the Google Play build, so the click does nothing there.
                if (googleSignInClient == null) return;
                Intent intent = googleSignInClient.getSignInIntent();
                signInLauncher.launch(intent);
                break;
            case R.id.accountLogin:
                // No checkbox check here. The screen is launched through signInLauncher so that
                // the account screen's result code reaches the same callback.
                signInLauncher.launch(new Intent(getActivity(), AccountLoginActivity.class));
                break;
            case R.id.login_turn_left:
                // Starts MainActivity without finishing this screen.
                ArmsUtils.startActivity(MainActivity.class);
                break;
            case R.id.login_weChat:
                if (checkBox.isChecked()) {
                    ToastUtils.show("正在打开微信登录...");
                    // The toast is shown before the presenter starts the WeChat flow, and the QQ
                    // branch follows the same order.
                    mPresenter.loginWithWechat();
                } else {
                    ToastUtils.show(R.string.please_agree);
                }
                break;
            case R.id.login_qq:
                if (checkBox.isChecked()) {
                    ToastUtils.show("正在打开QQ登录...");
                    mPresenter.loginWithQq();
                } else {
                    ToastUtils.show(R.string.please_agree);
                }
                break;
        }
    }
    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed. The Activity Result API requires this to happen before the activity is started.
     */
    ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>(){

                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.e(TAG,"onActivityResult: "+result.getResultCode());
                    // Only AccountLoginActivity.RESULT_LOGGED_IN closes this screen. In the Google
                    // Play build any other code, including a returning account login, is parsed as
                    // a Google sign-in result.
                    if (result.getResultCode() == AccountLoginActivity.RESULT_LOGGED_IN) {
                        finish();
                    } else {
                        if (DeviceUtils.isGooglePlay()) {
                            // The result's data intent is handed to GoogleSignIn, which turns it
                            // into a task holding either the signed-in account or its failure.
                            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                            handleSignInResult(task);
                        }
                    }
                }
            });

    private void handleSignInResult(com.google.android.gms.tasks.Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) throws the task's ApiException when sign-in failed,
            // which sends control to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            LogUtils.debugInfo(TAG,"account--------------->>>"+account.getId()+account.getDisplayName()+" ,"+account.getAccount().name+" ,");

            // The account id is passed as both the first and the third argument, with the display
            // name between them.
            mPresenter.registerAndLogin(account.getId(),account.getDisplayName(),account.getId());
        } catch (ApiException e) {
            // On failure the user sees only the numeric status code; its readable name goes to the
            // debug log.
            ToastUtils.show(e.getStatusCode() + "");
            LogUtils.debugInfo(TAG,"signInResult:failed code=" + e.getStatusCode() + "  " +GoogleSignInStatusCodes.getStatusCodeString(e.getStatusCode()));
        }
    }
}
