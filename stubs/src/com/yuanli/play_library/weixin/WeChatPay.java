package com.yuanli.play_library.weixin;

import android.app.Activity;

import com.yuanli.play_library.PayService;

/**
 * Stand-in for the payment library's WeChat Pay entry: asks the stand-in {@link PayService},
 * which normally answers "not paid", so {@link #pay} ends in {@link Callback#onCancel()}.
 */
public class WeChatPay {
    private static WeChatPay instance;

    private WeChatPay() {
    }

    /**
     * Kept for the app's call; the stand-in needs no app id.
     */
    public static synchronized void init(Activity activity, String appId) {
    }

    public static synchronized WeChatPay getInstance() {
        if (instance == null) {
            instance = new WeChatPay();
        }
        return instance;
    }

    /**
     * Starts a payment with the signed request (JSON with appid, partnerid, prepayid, package,
     * noncestr, timestamp and sign). Later, on the main thread, the callback gets onSuccess() or
     * onCancel().
     */
    public void pay(String jsonParams, Callback callback) {
        PayService.answer(callback::onSuccess, callback::onCancel);
    }

    /**
     * Told how a WeChat payment ends; error 1 means WeChat is missing or too old.
     */
    public interface Callback {
        void onError(int code);

        void onCancel();

        void onSuccess();
    }
}
