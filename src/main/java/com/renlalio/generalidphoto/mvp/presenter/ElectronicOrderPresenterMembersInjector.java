/*
 * Injects four framework fields into an already built ElectronicOrderPresenter. injectMembers
 * pulls one value from each provider and hands it to a matching public static setter.
 * ElectronicOrderPresenterFactory also calls those setters right after it constructs a presenter.
 * The setters write the presenter's package-visible fields directly and perform no null or repeat
 * checks.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicOrderPresenterMembersInjector implements MembersInjector<ElectronicOrderPresenter> {
    /**
     * The providers are resolved only when injectMembers runs, never at construction.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ElectronicOrderPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                   Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The declared return type is the MembersInjector interface rather than this concrete class,
     * so callers rely only on injectMembers.
     */
    public static MembersInjector<ElectronicOrderPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new ElectronicOrderPresenterMembersInjector(
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Resolves each provider once per call, in the order error handler, application, image loader,
     * app manager. Repeated calls replace earlier values.
     */
    @Override
    public void injectMembers(ElectronicOrderPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so the factory can share it; it only assigns, so the presenter must already exist.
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

    /**
     * The last step of injection. After it runs, all four framework fields hold whatever their
     * providers returned, including null.
     */
    public static void injectAppManager(ElectronicOrderPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
