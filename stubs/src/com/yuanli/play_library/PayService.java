package com.yuanli.play_library;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the payment stand-in, not of the real library: the payment service both payers ask.
 * It answers "not paid" unless a test has set {@link #paid} (by reflection; there is no setter).
 */
public final class PayService {
    /** The service's answer to every payment; only tests switch it, by reflection. */
    private static boolean paid = false;

    private PayService() {
    }

    /**
     * Asks the service about a payment and runs {@code onPaid} or {@code onUnpaid} with its
     * answer, later on the main thread.
     */
    public static void answer(Runnable onPaid, Runnable onUnpaid) {
        final boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(answer ? onPaid : onUnpaid);
    }
}
