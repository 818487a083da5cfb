/*
 * Supplies four framework fields to an existing ElectronicPayPresenter: the error handler, the
 * application, the image loader and the app manager. injectMembers resolves one value from each
 * provider and passes it to a public static setter. ElectronicPayPresenterFactory uses the same
 * setters after construction. Each setter is a bare assignment to a package-visible field, with no
 * validation.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicPayPresenterMembersInjector implements MembersInjector<ElectronicPayPresenter> {
    /**
     * The providers are held rather than their values, so every injectMembers call can obtain
     * current instances.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ElectronicPayPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Exposes the injector through the MembersInjector interface. The providers are passed through
     * in the same order the constructor takes them.
     */
    public static MembersInjector<ElectronicPayPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        return new ElectronicPayPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is asked once per call. The order of the setters matches the factory's, so a
     * presenter ends in the same state whichever path filled it.
     */
    @Override
    public void injectMembers(ElectronicPayPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Because the setters are static and only assign, they can be applied to any constructed
     * presenter, and applying one twice just keeps the later value.
     */
    public static void injectRxErrorHandler(ElectronicPayPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ElectronicPayPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ElectronicPayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ElectronicPayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
