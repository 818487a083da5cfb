package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ShareSDK's entry point: a sign-in service that authorises with the identity a run
 * or test has set as "the user signed into that app" ({@link #setSignedInUser}), and cancels
 * when none is set.
 */
public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, String[]> SIGNED_IN_USERS = new HashMap<>();

    private ShareSDK() {
    }

    /**
     * @return the platform of that name; the same instance on every call
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Sets the user signed into the app behind a platform (e.g. {@code QQ.NAME}); a later
     * {@link Platform#showUser(String)} authorises with it. A null {@code userId} clears it, so
     * that sign-in is cancelled.
     */
    public static synchronized void setSignedInUser(String platformName, String userId, String userName, String userIcon) {
        if (userId == null) {
            SIGNED_IN_USERS.remove(platformName);
        } else {
            SIGNED_IN_USERS.put(platformName, new String[]{userId, userName, userIcon});
        }
    }

    /**
     * @return {userId, userName, userIcon} of the user signed into that app, or null when none
     */
    static synchronized String[] signedInUser(String platformName) {
        String[] user = SIGNED_IN_USERS.get(platformName);
        return user == null ? null : user.clone();
    }
}
