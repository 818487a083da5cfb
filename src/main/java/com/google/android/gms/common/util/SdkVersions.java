package com.google.android.gms.common.util;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.core.os.BuildCompat;

import com.google.android.gms.common.annotation.PublicApi;

@PublicApi
@ExperimentalApi
public final class SdkVersions {
    private SdkVersions() {
    }

    /**
     * API levels 11 through 14 always return true, so the code evidently never runs below 14.
     */
    @ChecksSdkIntAtLeast(api = 11)
    @PublicApi
    public static boolean isAtLeastApi11() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = 12)
    @PublicApi
    public static boolean isAtLeastApi12() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH)
    @PublicApi
    public static boolean isAtLeastApi14() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = 15)
    @PublicApi
    public static boolean isAtLeastApi15() {
        return VERSION.SDK_INT >= 15;
    }

    @ChecksSdkIntAtLeast(api = 16)
    @PublicApi
    public static boolean isAtLeastApi16() {
        return VERSION.SDK_INT >= 16;
    }

    @ChecksSdkIntAtLeast(api = 17)
    @PublicApi
    public static boolean isAtLeastApi17() {
        return VERSION.SDK_INT >= 17;
    }

    @ChecksSdkIntAtLeast(api = 18)
    @PublicApi
    public static boolean isAtLeastApi18() {
        return VERSION.SDK_INT >= 18;
    }

    @ChecksSdkIntAtLeast(api = 19)
    @PublicApi
    public static boolean isAtLeastApi19() {
        return VERSION.SDK_INT >= 19;
    }

    @ChecksSdkIntAtLeast(api = 20)
    @PublicApi
    public static boolean isAtLeastApi20() {
        return VERSION.SDK_INT >= 20;
    }

    @ChecksSdkIntAtLeast(api = 21)
    @PublicApi
    public static boolean isAtLeastApi21() {
        return VERSION.SDK_INT >= 21;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP_MR1)
    @PublicApi
    public static boolean isAtLeastApi22() {
        return VERSION.SDK_INT >= 22;
    }

    @ChecksSdkIntAtLeast(api = 23)
    @PublicApi
    public static boolean isAtLeastApi23() {
        return VERSION.SDK_INT >= 23;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.N)
    @PublicApi
    public static boolean isAtLeastApi24() {
        return VERSION.SDK_INT >= 24;
    }

    @ChecksSdkIntAtLeast(api = 26)
    @PublicApi
    public static boolean isAtLeastApi26() {
        return VERSION.SDK_INT >= 26;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.P)
    @PublicApi
    public static boolean isAtLeastApi28() {
        return VERSION.SDK_INT >= 28;
    }

    @ChecksSdkIntAtLeast(api = 29)
    @PublicApi
    public static boolean isAtLeastApi29() {
        return VERSION.SDK_INT >= 29;
    }

    @ChecksSdkIntAtLeast(api = 30)
    @PublicApi
    public static boolean isAtLeastApi30() {
        return VERSION.SDK_INT >= 30;
    }

    @ChecksSdkIntAtLeast(api = 31)
    @PublicApi
    public static boolean isAtLeastApi31() {
        return VERSION.SDK_INT >= 31;
    }

    @ChecksSdkIntAtLeast(api = 32)
    @PublicApi
    public static boolean isAtLeastApi32() {
        return VERSION.SDK_INT >= 32;
    }

    @ChecksSdkIntAtLeast(api = 33)
    @PublicApi
    public static boolean isAtLeastT() {
        // Also true on a T preview build, where SDK_INT is still below 33 but the codename starts
        // with T.
        return VERSION.SDK_INT >= 33 || VERSION.CODENAME.charAt(0) == 'T';
    }

    @ChecksSdkIntAtLeast(api = 33, codename = "UpsideDownCake")
    @PublicApi
    public static boolean isAtLeastU() {
        // Needs both checks, so a U result also implies isAtLeastT.
        return isAtLeastT() && BuildCompat.isAtLeastU();
    }
}
