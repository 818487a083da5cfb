package com.yuanli.play_library.alipay;

import android.app.Activity;

import com.yuanli.play_library.PayService;

/**
 * Stand-in for the payment library's Alipay payer: asks the stand-in {@link PayService}, which
 * normally answers "not paid", so {@link #pay()} ends in {@link Listener#onCancel()}.
 */
public class AlipayPayer {
    private final Listener listener;

    public AlipayPayer(Activity activity, String orderInfo, Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts the payment. Later, on the main thread, the listener gets onStart() and then
     * onSuccess() or onCancel().
     */
    public void pay() {
        PayService.answer(() -> {
            listener.onStart();
            listener.onSuccess();
        }, () -> {
            listener.onStart();
            listener.onCancel();
        });
    }

    /**
     * Told how an Alipay payment goes; error codes are the library's.
     */
    public interface Listener {
        void onStart();

        void onCancel();

        void onSuccess();

        void onError(int code);
    }
}
