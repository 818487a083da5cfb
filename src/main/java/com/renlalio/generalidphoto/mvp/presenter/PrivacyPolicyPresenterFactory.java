/*
 * Builds PrivacyPolicyPresenter objects following Dagger's Factory contract. The constructor and
 * create() only store six providers. On each get() call, the model and view are resolved to
 * construct the presenter, and then the error handler, application, image loader and app manager
 * are assigned through PrivacyPolicyPresenterMembersInjector's static setters. newInstance
 * performs construction alone and leaves those four fields to be injected by the caller.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PrivacyPolicyContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter> {
    /**
     * The model and view providers feed the constructor. The error handler, application, image
     * loader and app manager providers feed field injection after construction.
     */
    private final Provider<PrivacyPolicyContract.PrivacyPolicyModel> modelProvider;
    private final Provider<PrivacyPolicyContract.PrivacyPolicyView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PrivacyPolicyPresenterFactory(Provider<PrivacyPolicyContract.PrivacyPolicyModel> modelProvider,
                                         Provider<PrivacyPolicyContract.PrivacyPolicyView> viewProvider,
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
     * Equivalent to the constructor: the providers are captured as given, and none is resolved
     * until get().
     */
    public static PrivacyPolicyPresenterFactory create(Provider<PrivacyPolicyContract.PrivacyPolicyModel> modelProvider,
                                                       Provider<PrivacyPolicyContract.PrivacyPolicyView> viewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new PrivacyPolicyPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns a presenter whose four framework fields have not been set by this method.
     */
    public static PrivacyPolicyPresenter newInstance(PrivacyPolicyContract.PrivacyPolicyModel model,
                                                     PrivacyPolicyContract.PrivacyPolicyView view) {
        return new PrivacyPolicyPresenter(model, view);
    }

    /**
     * Creates a new presenter per call. Whether its dependencies are new or shared is decided by
     * each provider's scope, not by this factory.
     */
    @Override
    public PrivacyPolicyPresenter get() {
        // The model is resolved before the view, following Java's left-to-right argument
        // evaluation. The presenter must exist before the setters below can write to it.
        PrivacyPolicyPresenter instance = new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
        // Fields are set in the order error handler, application, image loader, app manager, the
        // same order the other presenter factories in this package use.
        PrivacyPolicyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // By this point each of the six providers has been asked exactly once for this presenter.
        return instance;
    }
}
