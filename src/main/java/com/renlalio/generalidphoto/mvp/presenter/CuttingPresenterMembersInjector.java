package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four non-constructor fields of a CuttingPresenter. CuttingPresenterFactory uses only
 * its static setters, not an instance of this class.
 */
public final class CuttingPresenterMembersInjector implements g<CuttingPresenter> {
    private final c.a.c_2<RxErrorHandler> rxErrorHandlerProvider;
    private final c.a.c_2<Application> applicationProvider;
    private final c.a.c_2<ImageLoader> imageLoaderProvider;
    private final c.a.c_2<AppManager> appManagerProvider;

    /**
     * Fields are only stored here; get is first called in injectMembers.
     */
    public CuttingPresenterMembersInjector(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                           c.a.c_2<Application> applicationProvider,
                                           c.a.c_2<ImageLoader> imageLoaderProvider,
                                           c.a.c_2<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, returning the instance as g.
     */
    public static g<CuttingPresenter> create(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                             c.a.c_2<Application> applicationProvider,
                                             c.a.c_2<ImageLoader> imageLoaderProvider,
                                             c.a.c_2<AppManager> appManagerProvider) {
        return new CuttingPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fetches each value at injection time in a fixed order. An exception from one get leaves the
     * fields before it already assigned.
     */
    @Override
    public void injectMembers(CuttingPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * These setters assign fields directly, so renaming errorHandler, application, imageLoader or
     * appManager in CuttingPresenter requires changing them too.
     */
    public static void injectRxErrorHandler(CuttingPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(CuttingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CuttingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CuttingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
