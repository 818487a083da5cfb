/*
 * Keeps the about screen's model and view through BasePresenter and receives four shared services
 * by field injection; beyond construction, its only behaviour is clearing those services when it
 * is destroyed.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.generalidphoto.core.contract.AboutUsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the about page, which shows only what the app knows of itself.
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.AboutUsModel, AboutUsContract.AboutUsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Constructor injection supplies the model and view; the four annotated fields are injected
     * after construction, so they are still null inside this constructor.
     */
    @Inject
    public AboutUsPresenter(AboutUsContract.AboutUsModel model, AboutUsContract.AboutUsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
