package com.jess.arms.mvp;

/**
 * Replacement for MVPArms' presenter contract: the screen ends its presenter when it is destroyed.
 */
public interface IPresenter {
    void onDestroy();
}
