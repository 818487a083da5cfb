package com.renlalio.generalidphoto.app.utils;

import java.util.Random;

/**
 * Random numbers for upload file names.
 */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * {@code n} random decimal digits (a leading zero is possible). Callers parse the result as
     * an int, so n should stay below 10.
     */
    public static String randomDigits(int n) {
        StringBuilder digits = new StringBuilder(Math.max(n, 0));
        for (int i = 0; i < n; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
