package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat platform; the app only uses its name.
 */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
