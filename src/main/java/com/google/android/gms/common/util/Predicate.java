package com.google.android.gms.common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.PublicApi;

/**
 * A single-method test; apply takes a non-null value.
 */
@PublicApi
public interface Predicate<T> {
    @PublicApi
    boolean apply(@NonNull T t);
}
