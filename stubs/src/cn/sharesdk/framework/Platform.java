package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform: signs in with the user set through
 * {@link ShareSDK#setSignedInUser} and reports the outcome to its listener on the main thread.
 */
public class Platform {
    /** Action code of {@link #showUser(String)}. */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /**
     * Forgets the authorised user.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * Kept for the app's call; sign-in works the same either way.
     */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Authorises and asks for the user's details. Later, on the main thread: when a user is
     * signed into the app, the db is filled with that user and the listener gets
     * onComplete(this, ACTION_USER_INFOR, {"id", "nickname", "icon"}); otherwise it gets
     * onCancel(this, ACTION_USER_INFOR).
     *
     * @param account ignored; the signed-in user is always reported
     */
    public void showUser(String account) {
        final String[] user = ShareSDK.signedInUser(name);
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener current = listener;
            if (user == null) {
                if (current != null) {
                    current.onCancel(this, ACTION_USER_INFOR);
                }
                return;
            }
            db.authorise(user[0], user[1], user[2]);
            if (current != null) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("id", user[0]);
                result.put("nickname", user[1]);
                result.put("icon", user[2]);
                current.onComplete(this, ACTION_USER_INFOR, result);
            }
        });
    }

    /**
     * @return whether the db holds an authorised user
     */
    public boolean isAuthValid() {
        return db.isAuthorised();
    }

    public PlatformDb getDb() {
        return db;
    }
}
