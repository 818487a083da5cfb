/*
 * Fills four framework fields on an existing CuttingPresenter: the error handler, the application,
 * the image loader and the app manager. injectMembers resolves each provider and passes the value
 * to a matching static setter. CuttingPresenterFactory calls those same setters directly right
 * after construction. The setters assign package-visible presenter fields with no checks, so a
 * null from a provider is stored as null.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CuttingPresenterMembersInjector implements MembersInjector<CuttingPresenter> {
    /**
     * One provider for each field that is injected; none of them is resolved until injectMembers
     * runs.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CuttingPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, which is all that callers of
     * injectMembers need.
     */
    public static MembersInjector<CuttingPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        return new CuttingPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is asked once per call, in the same order the factory uses. Calling this a
     * second time overwrites all four fields with freshly resolved values.
     */
    @Override
    public void injectMembers(CuttingPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * These setters are static so that the factory can reuse them without an injector instance.
     * Each one only assigns a field, so it works on any presenter that has already been
     * constructed.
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
