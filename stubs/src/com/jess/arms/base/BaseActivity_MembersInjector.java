package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Replacement for the MVPArms injector that hands a screen its presenter.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
