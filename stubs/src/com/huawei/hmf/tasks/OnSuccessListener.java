package com.huawei.hmf.tasks;

/**
 * Stand-in for HMF's OnSuccessListener: receives the result of a {@link Task} that succeeded,
 * on the main thread.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
