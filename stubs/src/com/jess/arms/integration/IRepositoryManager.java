package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Replacement for MVPArms' repository manager contract: hands out Retrofit services.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
