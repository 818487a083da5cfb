/*
 * Logs in without a presenter by calling the register endpoint directly through the app's
 * repository manager. login checks the two fields, builds a JSON body and subscribes on the IO
 * scheduler, handling the result on the main thread. A created or already existing account is
 * saved as the local user. The screen then closes with RESULT_LOGGED_IN. onDestroy disposes the
 * pending request.
 */
package com.renlalio.generalidphoto.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.App;
import com.renlalio.generalidphoto.R;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.ToastUtils;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Log in with an account and a password: the account is registered on the server under the
 * password typed (or found there with it), saved as the user, and the screen returns result 200.
 */
public class AccountLoginActivity extends FragmentActivity {
    /** The result code LoginOnActivity closes itself on. */
    static final int RESULT_LOGGED_IN = 200;

    private EditText accountEdit;
    private EditText passwordEdit;
    /**
     * The pending register call; it is kept only so that onDestroy can dispose it.
     */
    private Disposable request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        accountEdit = findViewById(R.id.account_login_account);
        passwordEdit = findViewById(R.id.account_login_password);
        findViewById(R.id.account_login_turn_left).setOnClickListener(v -> finish());
        findViewById(R.id.account_login_submit).setOnClickListener(v -> login());
    }

    private void login() {
        String account = accountEdit.getText().toString().trim();
        // Unlike the account, the password is not trimmed, so its spaces reach the encoder.
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.account_login_empty);
            return;
        }
        // The account fills both the phone and the name fields; the password is sent as
        // DeviceUtils.encode output in upper case.
        String json = DeviceUtils.mapToJson(new String[]{"User_Phone", "User_Name", "User_Pwd"},
                new String[]{account, account, DeviceUtils.encode(password).toUpperCase()});
        request = ((App) getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(Api.class)
                .register(RequestBody.create(MediaType.parse("application/json"), json), DeviceUtils.getAppName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // "Account Exist" also counts as success, so a second login with the same
                    // account goes through here too.
                    if ("SUCCESS".equals(resp.getCreateState()) || "Account Exist".equals(resp.getCreateState())) {
                        UserBean user = new UserBean();
                        // The saved user carries only the account, as both id and name; nothing
                        // from the response is stored.
                        user.setUserId(account);
                        user.setUserName(account);
                        UserManager.saveUser(user);
                        ToastUtils.show(R.string.login_success);
                        setResult(RESULT_LOGGED_IN);
                        finish();
                    } else {
                        ToastUtils.show(R.string.login_fail);
                    }
                }, error -> ToastUtils.show(R.string.login_fail));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a result that arrives late, so it cannot save the user or finish a
        // destroyed activity; the check covers an activity closed before any login attempt.
        if (request != null) {
            request.dispose();
        }
    }
}
