/*
 * Answers whether the running device is at or above a given Android API level, mostly by comparing
 * Build.VERSION.SDK_INT with the matching VERSION_CODES constant. Each method is stateless and
 * independent, and the ChecksSdkIntAtLeast annotations let lint treat the calls as SDK guards. The
 * three oldest checks return true without reading the SDK level. The T check also accepts a
 * prerelease codename, and the U check builds on it through androidx BuildCompat.
 */
package com.google.android.gms.common.util;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.core.os.BuildCompat;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ExperimentalApi
public final class PlatformVersion {
    private PlatformVersion() {
    }

    /**
     * Returns true on every device without reading SDK_INT, and the next two checks behave the
     * same way.
     */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB)
    @KeepForSdk
    public static boolean isAtLeastHoneycomb() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB_MR1)
    @KeepForSdk
    public static boolean isAtLeastHoneycombMR1() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH)
    @KeepForSdk
    public static boolean isAtLeastIceCreamSandwich() {
        return true;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @KeepForSdk
    public static boolean isAtLeastIceCreamSandwichMR1() {
        // From here each check is a plain comparison that holds on the named release and any later
        // one; SDK_INT 16 passes this and isAtLeastJellyBean but fails isAtLeastJellyBeanMR1.
        return VERSION.SDK_INT >= VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN)
    @KeepForSdk
    public static boolean isAtLeastJellyBean() {
        return VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR1)
    @KeepForSdk
    public static boolean isAtLeastJellyBeanMR1() {
        return VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR2)
    @KeepForSdk
    public static boolean isAtLeastJellyBeanMR2() {
        return VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR2;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT)
    @KeepForSdk
    public static boolean isAtLeastKitKat() {
        return VERSION.SDK_INT >= VERSION_CODES.KITKAT;
    }

    /**
     * KITKAT_WATCH sits between KITKAT and LOLLIPOP, so a device reporting 19 fails this check
     * while one reporting 21 passes.
     */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT_WATCH)
    @KeepForSdk
    public static boolean isAtLeastKitKatWatch() {
        return VERSION.SDK_INT >= VERSION_CODES.KITKAT_WATCH;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP)
    @KeepForSdk
    public static boolean isAtLeastLollipop() {
        return VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP_MR1)
    @KeepForSdk
    public static boolean isAtLeastLollipopMR1() {
        return VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP_MR1;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.M)
    @KeepForSdk
    public static boolean isAtLeastM() {
        return VERSION.SDK_INT >= VERSION_CODES.M;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.N)
    @KeepForSdk
    public static boolean isAtLeastN() {
        return VERSION.SDK_INT >= VERSION_CODES.N;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.O)
    @KeepForSdk
    public static boolean isAtLeastO() {
        return VERSION.SDK_INT >= VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.P)
    @KeepForSdk
    public static boolean isAtLeastP() {
        return VERSION.SDK_INT >= VERSION_CODES.P;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.Q)
    @KeepForSdk
    public static boolean isAtLeastQ() {
        return VERSION.SDK_INT >= VERSION_CODES.Q;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.R)
    @KeepForSdk
    public static boolean isAtLeastR() {
        return VERSION.SDK_INT >= VERSION_CODES.R;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.S)
    @KeepForSdk
    public static boolean isAtLeastS() {
        return VERSION.SDK_INT >= VERSION_CODES.S;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.S_V2)
    @KeepForSdk
    public static boolean isAtLeastSv2() {
        // S_V2 is one level above S, so a device reporting exactly S fails this check.
        return VERSION.SDK_INT >= VERSION_CODES.S_V2;
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU)
    @KeepForSdk
    public static boolean isAtLeastT() {
        // Also lets a build whose CODENAME begins with T pass even while SDK_INT is still below
        // TIRAMISU.
        return VERSION.SDK_INT >= VERSION_CODES.TIRAMISU || VERSION.CODENAME.charAt(0) == 'T';
    }

    @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU, codename = "UpsideDownCake")
    @KeepForSdk
    public static boolean isAtLeastU() {
        // Requires the T check to pass first, then leaves the U decision to
        // BuildCompat.isAtLeastU.
        return isAtLeastT() && BuildCompat.isAtLeastU();
    }
}
