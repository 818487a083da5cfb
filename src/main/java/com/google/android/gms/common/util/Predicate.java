/*
 * Single-method test reporting whether a non-null value matches.
 */
package com.google.android.gms.common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface Predicate<T> {
    @KeepForSdk
    boolean apply(@NonNull T t);
}
