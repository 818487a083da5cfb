/*
 * Sets four framework fields on an existing PrintingPayPresenter. injectMembers resolves one value
 * from each provider and passes it to a public static setter. PrintingPayPresenterFactory also
 * calls those setters right after construction. Each setter is a direct assignment to a
 * package-visible field, with no validation.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintingPayPresenterMembersInjector implements MembersInjector<PrintingPayPresenter> {
    /**
     * These providers are resolved lazily, one value each per injectMembers call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PrintingPayPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<ImageLoader> imageLoaderProvider,
                                               Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Exposes the result through the MembersInjector interface so that callers depend only on
     * injectMembers.
     */
    public static MembersInjector<PrintingPayPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        return new PrintingPayPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The order is error handler, application, image loader, app manager. A repeated call replaces
     * every field with new provider values.
     */
    @Override
    public void injectMembers(PrintingPayPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the presenter's rxErrorHandler field. Other presenters in this package use a field
     * named errorHandler instead, so renaming either side means updating this line. The setter
     * only assigns.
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
