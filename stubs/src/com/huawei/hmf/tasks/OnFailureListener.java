package com.huawei.hmf.tasks;

/**
 * Stand-in for HMF's OnFailureListener: receives the error of a {@link Task} that failed, on the
 * main thread.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
