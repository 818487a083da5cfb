package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four non-constructor fields of an ElectronicOrderPresenter. The model and the view come
 * from the constructor in ElectronicOrderPresenterFactory.
 */
public final class ElectronicOrderPresenterMembersInjector implements g<ElectronicOrderPresenter> {
    private final c.a.c_2<RxErrorHandler> rxErrorHandlerProvider;
    private final c.a.c_2<Application> applicationProvider;
    private final c.a.c_2<ImageLoader> imageLoaderProvider;
    private final c.a.c_2<AppManager> appManagerProvider;

    /**
     * Stores the fields without fetching; values are taken only in injectMembers.
     */
    public ElectronicOrderPresenterMembersInjector(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                                   c.a.c_2<Application> applicationProvider,
                                                   c.a.c_2<ImageLoader> imageLoaderProvider,
                                                   c.a.c_2<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor that returns the instance as g.
     */
    public static g<ElectronicOrderPresenter> create(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                                     c.a.c_2<Application> applicationProvider,
                                                     c.a.c_2<ImageLoader> imageLoaderProvider,
                                                     c.a.c_2<AppManager> appManagerProvider) {
        return new ElectronicOrderPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs get on each field at every call, in a fixed order, and overwrites the presenter's
     * current values. A throwing get leaves the fields set before it in place.
     */
    @Override
    public void injectMembers(ElectronicOrderPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns straight to ElectronicOrderPresenter's fields, so those field names and their
     * package visibility must stay as they are.
     */
    public static void injectRxErrorHandler(ElectronicOrderPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ElectronicOrderPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ElectronicOrderPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ElectronicOrderPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
