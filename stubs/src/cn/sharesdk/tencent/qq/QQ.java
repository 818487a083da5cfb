package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform; the app only uses its name.
 */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
