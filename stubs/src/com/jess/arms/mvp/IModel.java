package com.jess.arms.mvp;

/**
 * Replacement for MVPArms' model contract.
 */
public interface IModel {
    void onDestroy();
}
