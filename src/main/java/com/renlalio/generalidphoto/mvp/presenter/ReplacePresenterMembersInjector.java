/*
 * Fills in the error handler, application, image loader and app manager of a ReplacePresenter
 * after construction. injectMembers fetches one value from each of the four stored providers and
 * hands it to the matching static setter. ReplacePresenterFactory.get() calls those setters
 * directly, so both paths assign the fields the same way. Because each setter writes a presenter
 * field from outside that class, the fields must be visible within this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplacePresenterMembersInjector
        implements MembersInjector<ReplacePresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ReplacePresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ReplacePresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ReplacePresenterMembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Providers are read on every call rather than once at creation. Injecting the same presenter
     * again replaces all four fields with the providers' latest results.
     */
    @Override
    public void injectMembers(ReplacePresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct assignment with no null check or guard against overwriting. The same holds for the
     * three setters below.
     */
    public static void injectRxErrorHandler(ReplacePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ReplacePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ReplacePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ReplacePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
