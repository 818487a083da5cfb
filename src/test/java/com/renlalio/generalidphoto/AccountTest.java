/*
 * Drives the login, logout and account-cancel flows through the real screens against the test
 * server from AppTest. The ShareSDK and Google sign-ins are faked by setting the signed-in user or
 * by feeding activity results. Each test checks the outcome three ways: the local UserManager
 * state, the toast shown, and whether the server holds the account.
 */
package com.renlalio.generalidphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.renlalio.generalidphoto.app.utils.UserManager;
import com.renlalio.generalidphoto.mvp.model.entity.UserBean;
import com.renlalio.generalidphoto.mvp.ui.activity.AccountLoginActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.LoginOnActivity;
import com.renlalio.generalidphoto.mvp.ui.activity.MainActivity;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in (QQ, WeChat, Google, account), staying logged in, logging out and cancelling the
 * account from the Mine tab.
 */
public class AccountTest extends AppTest {
    /**
     * agreed ticks or clears the agreement checkbox, which every third-party login button
     * requires.
     */
    private LoginOnActivity openLogin(boolean agreed) {
        LoginOnActivity login = open(LoginOnActivity.class, new Intent(context, LoginOnActivity.class));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(agreed);
        return login;
    }

    @Test
    public void qqAndWechatIdentitiesAreRegisteredAndSaved() {
        // The logIn helper from AppTest clicks the QQ button with the agreement ticked and waits
        // until the login screen finishes.
        logIn("qq-1001");
        assertEquals("qq-1001", UserManager.getUser().getUserId());
        assertNotNull(server.account("qq-1001"));

        ShareSDK.setSignedInUser(Wechat.NAME, "wx-2002", "Ann", "");
        LoginOnActivity login = openLogin(true);
        login.findViewById(R.id.login_weChat).performClick();
        // The login screen finishes only after registration succeeds, so waiting for it waits for
        // the server reply.
        waitFor(login::isFinishing);
        // Clears the faked WeChat user so that it cannot leak into later logins.
        ShareSDK.setSignedInUser(Wechat.NAME, null, null, null);
        assertEquals("Ann", UserManager.getUser().getUserName());
        assertNotNull(server.account("wx-2002"));
    }

    @Test
    public void loginNeedsTheAgreementTicked() {
        ShareSDK.setSignedInUser(QQ.NAME, "qq-1", "A", "");
        LoginOnActivity login = openLogin(false);
        login.findViewById(R.id.login_qq).performClick();
        // Without the tick, the click stops at a toast before any request is made.
        assertEquals(context.getString(R.string.please_agree), ShadowToast.getTextOfLatestToast());
        ShareSDK.setSignedInUser(QQ.NAME, null, null, null);
        // Proves that no register request reached the server.
        assertEquals(0, server.requestsTo("UserCreate/Create.aspx"));
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void registerAnswersDecideTheLogin() {
        logIn("qq-7");
        // A new id gets login_success, while logging in again with the same id gets
        // login_success2.
        assertEquals(context.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        logIn("qq-7");
        assertEquals(context.getString(R.string.login_success2), ShadowToast.getTextOfLatestToast());

        // the same id registered before under another password
        AccountLoginActivity account = open(AccountLoginActivity.class, new Intent(context, AccountLoginActivity.class));
        ((EditText) account.findViewById(R.id.account_login_account)).setText("13900000002");
        ((EditText) account.findViewById(R.id.account_login_password)).setText("secret1");
        // This registers 13900000002 on the server under the password secret1.
        account.findViewById(R.id.account_login_submit).performClick();
        waitFor(account::isFinishing);
        // Only the local user is cleared; the server keeps the account.
        UserManager.clearUser();
        ShareSDK.setSignedInUser(QQ.NAME, "13900000002", "B", "");
        LoginOnActivity login = openLogin(true);
        login.findViewById(R.id.login_qq).performClick();
        // A QQ login with the same id is refused, so the screen stays open and nobody is logged
        // in.
        waitFor(() -> context.getString(R.string.login_fail).equals(ShadowToast.getTextOfLatestToast()));
        ShareSDK.setSignedInUser(QQ.NAME, null, null, null);
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void googleSignInResultRegistersTheAccountOrToastsItsCode() throws Exception {
        // Overseas mode is what makes the Google sign-in button usable.
        setOverseas(true);
        LoginOnActivity login = openLogin(true);
        login.findViewById(R.id.googleLogin).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // The cancelled result is shown as its numeric status code.
        assertEquals("12501", ShadowToast.getTextOfLatestToast());
        // Runs any work the cancel posted before the second attempt starts.
        shadowOf(Looper.getMainLooper()).idle();

        login.findViewById(R.id.googleLogin).performClick();
        signIn = shadowOf(login).getNextStartedActivityForResult();
        // Builds a signed-in account from JSON for the result intent.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"displayName\":\"Gina\",\"email\":\"gina@example.com\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[]}");
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor(login::isFinishing);
        assertEquals("g-42", UserManager.getUser().getUserId());
        assertNotNull(server.account("g-42"));
    }

    @Test
    public void accountLoginRegistersUnderTheTypedPasswordAndClosesTheLoginScreen() {
        // The agreement box stays unticked, yet the account button still opens its screen for a
        // result.
        LoginOnActivity login = openLogin(false);
        login.findViewById(R.id.accountLogin).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        AccountLoginActivity account = open(AccountLoginActivity.class, request.intent);
        account.findViewById(R.id.account_login_submit).performClick();
        // Submitting with empty fields only shows a toast and keeps the screen open.
        assertEquals(context.getString(R.string.account_login_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) account.findViewById(R.id.account_login_account)).setText("13900000001");
        ((EditText) account.findViewById(R.id.account_login_password)).setText("pw-1");
        account.findViewById(R.id.account_login_submit).performClick();
        waitFor(account::isFinishing);
        // On success the account screen returns 200, and the login screen finishes when it
        // receives that code.
        assertEquals(200, shadowOf(account).getResultCode());
        assertEquals("13900000001", UserManager.getUser().getUserId());
        assertNotNull(server.account("13900000001"));

        shadowOf(login).receiveResult(request.intent, 200, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void mineShowsTheSavedUserAndOffersLoginWithout() {
        logIn("qq-55");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        // The name comes from logIn, which signs in as "user " plus the id.
        assertEquals("user qq-55", ((TextView) main.findViewById(R.id.mine_login_text)).getText().toString());

        UserManager.clearUser();
        // A new MainActivity is opened so that the Mine tab reads the cleared state.
        main = open(MainActivity.class, new Intent(context, MainActivity.class));
        TextView loginText = main.findViewById(R.id.mine_login_text);
        assertEquals(context.getString(R.string.click_login), loginText.getText().toString());
        loginText.performClick();
        // With nobody logged in, tapping the name starts LoginOnActivity.
        assertEquals(LoginOnActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutFromMineClearsTheUser() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.mine_login_revert).performClick();
        // latestWindow returns the confirm popup just opened, and determine is its confirm button.
        latestWindow().findViewById(R.id.determine).performClick();
        // Confirming a logout with nobody logged in only toasts no_login.
        assertEquals(context.getString(R.string.no_login), ShadowToast.getTextOfLatestToast());

        logIn("qq-66");
        main.findViewById(R.id.mine_login_revert).performClick();
        latestWindow().findViewById(R.id.determine).performClick();
        assertFalse(UserManager.isLoggedIn());
        assertEquals(context.getString(R.string.back_login), ShadowToast.getTextOfLatestToast());
        // The name falls back to click_login without the activity being reopened.
        assertEquals(context.getString(R.string.click_login), ((TextView) main.findViewById(R.id.mine_login_text)).getText().toString());
    }

    @Test
    public void cancellingTheAccountDeletesItOnTheServer() throws Exception {
        logIn("qq-77");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.mine_logout).performClick();
        latestWindow().findViewById(R.id.determine).performClick();
        // The cancel waits on the server, so the test polls until the local user is gone.
        waitFor(() -> !UserManager.isLoggedIn());
        assertNull(server.account("qq-77"));
        // Compares the exact toast text the app shows.
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());

        // a user the server does not know
        UserBean unknown = new UserBean();
        unknown.setUserId("qq-78");
        // Saves a user locally whose id the server never registered.
        UserManager.saveUser(unknown);
        main.findViewById(R.id.mine_logout).performClick();
        latestWindow().findViewById(R.id.determine).performClick();
        waitFor(() -> "注销失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses the deletion, the local user is kept.
        assertTrue(UserManager.isLoggedIn());
    }
}
