/*
 * Backs the privacy policy screen with no behaviour of its own: it holds its model and view and
 * the injected framework helpers, and clears those helpers on destroy.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Inject;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.generalidphoto.core.contract.PrivacyPolicyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract.PrivacyPolicyModel, PrivacyPolicyContract.PrivacyPolicyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PrivacyPolicyPresenter(PrivacyPolicyContract.PrivacyPolicyModel model, PrivacyPolicyContract.PrivacyPolicyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are nulled.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
