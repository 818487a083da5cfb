package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four non-constructor fields of a PrintingPayPresenter; the model and the view come only
 * from its constructor.
 */
public final class PrintingPayPresenterMembersInjector implements g<PrintingPayPresenter> {
    private final c.a.c_2<RxErrorHandler> rxErrorHandlerProvider;
    private final c.a.c_2<Application> applicationProvider;
    private final c.a.c_2<ImageLoader> imageLoaderProvider;
    private final c.a.c_2<AppManager> appManagerProvider;

    /**
     * Only keeps the fields; nothing is fetched at construction.
     */
    public PrintingPayPresenterMembersInjector(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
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
    public static g<PrintingPayPresenter> create(c.a.c_2<RxErrorHandler> rxErrorHandlerProvider,
                                                 c.a.c_2<Application> applicationProvider,
                                                 c.a.c_2<ImageLoader> imageLoaderProvider,
                                                 c.a.c_2<AppManager> appManagerProvider) {
        return new PrintingPayPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Fetches and assigns all four values on every call, in the order error handler, application,
     * image loader, app manager.
     */
    @Override
    public void injectMembers(PrintingPayPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Here the target field is rxErrorHandler, while the other presenters use errorHandler, so
     * renaming the field in PrintingPayPresenter requires changing this line.
     */
    public static void injectRxErrorHandler(PrintingPayPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PrintingPayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PrintingPayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PrintingPayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
