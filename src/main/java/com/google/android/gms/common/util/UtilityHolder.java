package com.google.android.gms.common.util;

import com.google.android.gms.common.annotation.PublicApi;

/**
 * Holds no members and is never instantiated.
 */
@PublicApi
@ExperimentalApi
public class UtilityHolder {
    private UtilityHolder() {
    }
}
