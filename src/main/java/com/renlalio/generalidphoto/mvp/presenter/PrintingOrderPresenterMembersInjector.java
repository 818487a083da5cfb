/*
 * Injects the error handler, application, image loader and app manager into an existing
 * PrintingOrderPresenter. injectMembers resolves each provider once and hands the value to a
 * matching public static setter. PrintingOrderPresenterFactory calls those setters too, right
 * after constructing a presenter. Each setter is a direct assignment to a package-visible field,
 * with no checks on the value.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintingOrderPresenterMembersInjector implements MembersInjector<PrintingOrderPresenter> {
    /**
     * The providers themselves are stored, so resolution is deferred to each injectMembers call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PrintingOrderPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface, which exposes only injectMembers to
     * its callers.
     */
    public static MembersInjector<PrintingOrderPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new PrintingOrderPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * One resolution per provider per call. Calling it again on the same presenter overwrites
     * every field that was previously injected.
     */
    @Override
    public void injectMembers(PrintingOrderPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so the factory can share it without holding an injector. It assumes a constructed
     * presenter and simply stores the value.
     */
    public static void injectRxErrorHandler(PrintingOrderPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PrintingOrderPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PrintingOrderPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PrintingOrderPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
