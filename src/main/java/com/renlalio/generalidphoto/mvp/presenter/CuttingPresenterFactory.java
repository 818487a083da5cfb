/*
 * Builds CuttingPresenter objects under Dagger's Factory contract. It holds six providers. Each
 * get() call asks the model and view providers for values to pass to the constructor, then fills
 * four framework fields through the static setters of CuttingPresenterMembersInjector. newInstance
 * calls only the constructor and does not set those four fields, so its caller must inject them
 * before the presenter relies on them.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.CuttingContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CuttingPresenterFactory implements Factory<CuttingPresenter> {
    /**
     * The model and view providers feed the constructor; the remaining four feed field injection
     * after construction.
     */
    private final Provider<CuttingContract.CuttingModel> modelProvider;
    private final Provider<CuttingContract.CuttingView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CuttingPresenterFactory(Provider<CuttingContract.CuttingModel> modelProvider,
                                   Provider<CuttingContract.CuttingView> viewProvider,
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
     * Equivalent to the constructor: it only stores the providers, and nothing is resolved until
     * get() runs.
     */
    public static CuttingPresenterFactory create(Provider<CuttingContract.CuttingModel> modelProvider,
                                                 Provider<CuttingContract.CuttingView> viewProvider,
                                                 Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<AppManager> appManagerProvider) {
        return new CuttingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static CuttingPresenter newInstance(CuttingContract.CuttingModel model, CuttingContract.CuttingView view) {
        return new CuttingPresenter(model, view);
    }

    /**
     * Every provider is resolved again on each call, so whether two presenters share a dependency
     * depends only on how each provider is scoped.
     */
    @Override
    public CuttingPresenter get() {
        CuttingPresenter instance = new CuttingPresenter(modelProvider.get(), viewProvider.get());
        // The fields are assigned only after the constructor returns, so the constructor cannot
        // use the error handler, application, image loader or app manager. The order is error
        // handler, application, image loader, then app manager.
        CuttingPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        CuttingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CuttingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CuttingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
