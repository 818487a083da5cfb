/*
 * Fills the four framework fields of a PhotoTypePresenter after it has been constructed: the error
 * handler, the application, the image loader and the app manager. injectMembers resolves each
 * provider once and forwards the value to a public static setter. Those setters can also be called
 * directly on any presenter. They assign package-visible fields without checks, so null values
 * pass straight through.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoTypePresenterMembersInjector implements MembersInjector<PhotoTypePresenter> {
    /**
     * None of these providers is resolved until injectMembers is called, so creating the injector
     * costs nothing.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PhotoTypePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The return type is the MembersInjector interface, so callers need only injectMembers. The
     * providers are kept in argument order.
     */
    public static MembersInjector<PhotoTypePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<ImageLoader> imageLoaderProvider,
                                               Provider<AppManager> appManagerProvider) {
        return new PhotoTypePresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The order is error handler, application, image loader, app manager. Running it again
     * replaces all four fields with newly resolved values.
     */
    @Override
    public void injectMembers(PhotoTypePresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static and assignment-only, so it can target any existing presenter. Code that sets the
     * fields one by one must construct the presenter first.
     */
    public static void injectRxErrorHandler(PhotoTypePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PhotoTypePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PhotoTypePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PhotoTypePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
