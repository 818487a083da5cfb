package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.CuttingContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fully set-up CuttingPresenter: model and view go through the constructor, the other
 * four dependencies through CuttingPresenterMembersInjector.
 */
public final class CuttingPresenterFactory implements h<CuttingPresenter> {
    private final c.a.c_2<CuttingContract.CuttingModel> modelProvider;
    private final c.a.c_2<CuttingContract.CuttingView> viewProvider;
    private final c.a.c_2<RxErrorHandler> rxErrorHandlerProvider;
    private final c.a.c_2<Application> applicationProvider;
    private final c.a.c_2<ImageLoader> imageLoaderProvider;
    private final c.a.c_2<AppManager> appManagerProvider;

    /**
     * Keeps the six fields unused until get is called, so building the factory creates no
     * presenter.
     */
    public CuttingPresenterFactory(c.a.c_2<CuttingContract.CuttingModel> modelProvider,
                                   c.a.c_2<CuttingContract.CuttingView> viewProvider,
                                   c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                   c.a.c_2<Application> applicationProvider,
                                   c.a.c_2<ImageLoader> imageLoaderProvider,
                                   c.a.c_2<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor; arguments keep the same order: model, view, error
     * handler, application, image loader, app manager.
     */
    public static CuttingPresenterFactory create(c.a.c_2<CuttingContract.CuttingModel> modelProvider,
                                                 c.a.c_2<CuttingContract.CuttingView> viewProvider,
                                                 c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                                 c.a.c_2<Application> applicationProvider,
                                                 c.a.c_2<ImageLoader> imageLoaderProvider,
                                                 c.a.c_2<AppManager> appManagerProvider) {
        return new CuttingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor, so errorHandler, application, imageLoader and appManager stay
     * unset on the returned presenter.
     */
    public static CuttingPresenter newInstance(CuttingContract.CuttingModel model, CuttingContract.CuttingView view) {
        return new CuttingPresenter(model, view);
    }

    /**
     * Each call makes a new presenter. Model and view are fetched before construction; the other
     * four are fetched afterwards in a fixed order.
     */
    @Override
    public CuttingPresenter get() {
        // The constructor runs before any field injection, so code in the CuttingPresenter
        // constructor cannot use errorHandler, application, imageLoader or appManager.
        CuttingPresenter instance = new CuttingPresenter(modelProvider.get(), viewProvider.get());
        CuttingPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        CuttingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CuttingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CuttingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
