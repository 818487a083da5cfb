/*
 * Constructs ElectronicPayPresenter objects for Dagger. It keeps six providers: two supply the
 * constructor's model and view, and four supply fields that are set afterwards. get() builds the
 * presenter and then calls the static setters of ElectronicPayPresenterMembersInjector in a fixed
 * order. newInstance only runs the constructor, so those four fields stay as the constructor left
 * them.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicPayPresenterFactory implements Factory<ElectronicPayPresenter> {
    /**
     * The model and view providers are the only ones needed to construct the presenter. The rest
     * serve post-construction field injection.
     */
    private final Provider<ElectronicPayContract.ElectronicPayModel> modelProvider;
    private final Provider<ElectronicPayContract.ElectronicPayView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ElectronicPayPresenterFactory(Provider<ElectronicPayContract.ElectronicPayModel> modelProvider,
                                         Provider<ElectronicPayContract.ElectronicPayView> viewProvider,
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
     * Stores the providers unchanged. Resolution is deferred to get(), so building the factory has
     * no side effects on the dependencies.
     */
    public static ElectronicPayPresenterFactory create(Provider<ElectronicPayContract.ElectronicPayModel> modelProvider,
                                                       Provider<ElectronicPayContract.ElectronicPayView> viewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new ElectronicPayPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves the error handler, application, image loader and app manager for the caller to
     * inject.
     */
    public static ElectronicPayPresenter newInstance(ElectronicPayContract.ElectronicPayModel model,
                                                     ElectronicPayContract.ElectronicPayView view) {
        return new ElectronicPayPresenter(model, view);
    }

    /**
     * Returns a fresh presenter each time. The providers' scopes decide whether the dependencies
     * behind it are new or shared.
     */
    @Override
    public ElectronicPayPresenter get() {
        // The model is resolved before the view because Java evaluates arguments left to right.
        // Building the presenter must precede the setters, which write into this instance.
        ElectronicPayPresenter instance = new ElectronicPayPresenter(modelProvider.get(), viewProvider.get());
        // The setters are applied in the same order as
        // ElectronicPayPresenterMembersInjector.injectMembers, so both paths leave identical field
        // values for the same providers.
        ElectronicPayPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ElectronicPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ElectronicPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ElectronicPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
