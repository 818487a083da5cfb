/*
 * Creates PrintingPayPresenter instances for Dagger. Six providers are stored: the model and view
 * go to the constructor, and the other four fill fields through
 * PrintingPayPresenterMembersInjector's static setters once the presenter exists. newInstance
 * stops after construction, so the caller has to set those fields before the presenter relies on
 * them.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PrintingPayContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintingPayPresenterFactory implements Factory<PrintingPayPresenter> {
    /**
     * Kept in the same order as the constructor parameters. Only the first two are needed to build
     * the presenter.
     */
    private final Provider<PrintingPayContract.PrintingPayModel> modelProvider;
    private final Provider<PrintingPayContract.PrintingPayView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PrintingPayPresenterFactory(Provider<PrintingPayContract.PrintingPayModel> modelProvider,
                                       Provider<PrintingPayContract.PrintingPayView> viewProvider,
                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Just wraps the providers. No dependency is obtained until get() runs.
     */
    public static PrintingPayPresenterFactory create(Provider<PrintingPayContract.PrintingPayModel> modelProvider,
                                                     Provider<PrintingPayContract.PrintingPayView> viewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        return new PrintingPayPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No field injection happens here; the result holds only what the constructor assigns.
     */
    public static PrintingPayPresenter newInstance(PrintingPayContract.PrintingPayModel model,
                                                   PrintingPayContract.PrintingPayView view) {
        return new PrintingPayPresenter(model, view);
    }

    /**
     * Every call yields a new presenter. Each dependency is fresh or shared according to its
     * provider's scoping.
     */
    @Override
    public PrintingPayPresenter get() {
        PrintingPayPresenter instance = new PrintingPayPresenter(modelProvider.get(), viewProvider.get());
        // The setters run only after construction, because they assign into the new instance.
        // Their order matches PrintingPayPresenterMembersInjector.injectMembers.
        PrintingPayPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PrintingPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PrintingPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PrintingPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
