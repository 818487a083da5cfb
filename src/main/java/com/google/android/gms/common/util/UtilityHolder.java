/*
 * Holds no members, and its private constructor blocks outside instantiation.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ExperimentalApi
public class UtilityHolder {
    private UtilityHolder() {
    }
}
