package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fully set-up ElectronicPayPresenter: model and view through the constructor, the other
 * four through ElectronicPayPresenterMembersInjector.
 */
public final class ElectronicPayPresenterFactory implements h<ElectronicPayPresenter> {
    private final c.a.c_2<ElectronicPayContract.ElectronicPayModel> modelProvider;
    private final c.a.c_2<ElectronicPayContract.ElectronicPayView> viewProvider;
    private final c.a.c_2<RxErrorHandler> rxErrorHandlerProvider;
    private final c.a.c_2<Application> applicationProvider;
    private final c.a.c_2<ImageLoader> imageLoaderProvider;
    private final c.a.c_2<AppManager> appManagerProvider;

    /**
     * Stores the six fields as given and calls get on none of them, so creation is deferred until
     * get.
     */
    public ElectronicPayPresenterFactory(c.a.c_2<ElectronicPayContract.ElectronicPayModel> modelProvider,
                                         c.a.c_2<ElectronicPayContract.ElectronicPayView> viewProvider,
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
     * Static equivalent of the constructor; the parameter order must match, because several fields
     * share a raw type and differ only by type argument.
     */
    public static ElectronicPayPresenterFactory create(c.a.c_2<ElectronicPayContract.ElectronicPayModel> modelProvider,
                                                       c.a.c_2<ElectronicPayContract.ElectronicPayView> viewProvider,
                                                       c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                                       c.a.c_2<Application> applicationProvider,
                                                       c.a.c_2<ImageLoader> imageLoaderProvider,
                                                       c.a.c_2<AppManager> appManagerProvider) {
        return new ElectronicPayPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Uses only the constructor, so errorHandler, application, imageLoader and appManager stay
     * unset on the returned presenter.
     */
    public static ElectronicPayPresenter newInstance(ElectronicPayContract.ElectronicPayModel model,
                                                     ElectronicPayContract.ElectronicPayView view) {
        return new ElectronicPayPresenter(model, view);
    }

    /**
     * Returns a new presenter per call, fetching every field again.
     */
    @Override
    public ElectronicPayPresenter get() {
        // Injection follows construction, so the ElectronicPayPresenter constructor must not
        // depend on any injected field.
        ElectronicPayPresenter instance = new ElectronicPayPresenter(modelProvider.get(), viewProvider.get());
        ElectronicPayPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ElectronicPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ElectronicPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ElectronicPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
