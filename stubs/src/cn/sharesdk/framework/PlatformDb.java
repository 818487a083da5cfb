package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's PlatformDb: the authorised user a {@link Platform} holds.
 */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;
    private boolean authorised;

    PlatformDb() {
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getUserIcon() {
        return userIcon;
    }

    synchronized void authorise(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.authorised = true;
    }

    synchronized void clear() {
        userId = null;
        userName = null;
        userIcon = null;
        authorised = false;
    }

    synchronized boolean isAuthorised() {
        return authorised && userId != null;
    }
}
