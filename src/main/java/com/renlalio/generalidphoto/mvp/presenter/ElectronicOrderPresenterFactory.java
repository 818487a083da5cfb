/*
 * Creates ElectronicOrderPresenter instances for Dagger. The constructor and create() only store
 * six providers. Each get() call resolves the model and view to build the presenter, then sets the
 * error handler, application, image loader and app manager through the static setters of
 * ElectronicOrderPresenterMembersInjector. newInstance stops after the constructor, so anyone
 * using it must run the injector, or set those fields themselves, before the presenter uses them.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ElectronicOrderContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicOrderPresenterFactory implements Factory<ElectronicOrderPresenter> {
    /**
     * These are listed in constructor order. The first two are constructor arguments, and the
     * other four are used only for field injection after construction.
     */
    private final Provider<ElectronicOrderContract.ElectronicOrderModel> modelProvider;
    private final Provider<ElectronicOrderContract.ElectronicOrderView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ElectronicOrderPresenterFactory(Provider<ElectronicOrderContract.ElectronicOrderModel> modelProvider,
                                           Provider<ElectronicOrderContract.ElectronicOrderView> viewProvider,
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
     * Static entry point that only wraps the providers; no dependency is created until get() is
     * called.
     */
    public static ElectronicOrderPresenterFactory create(Provider<ElectronicOrderContract.ElectronicOrderModel> modelProvider,
                                                         Provider<ElectronicOrderContract.ElectronicOrderView> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new ElectronicOrderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection entirely, so the returned presenter holds only what its constructor
     * sets.
     */
    public static ElectronicOrderPresenter newInstance(ElectronicOrderContract.ElectronicOrderModel model,
                                                       ElectronicOrderContract.ElectronicOrderView view) {
        return new ElectronicOrderPresenter(model, view);
    }

    /**
     * Produces a new presenter on every call. Whether the model, view and other dependencies are
     * shared between calls is decided by the providers' own scoping, not here.
     */
    @Override
    public ElectronicOrderPresenter get() {
        // Construction must come first, because the setters below write fields on this instance.
        ElectronicOrderPresenter instance = new ElectronicOrderPresenter(modelProvider.get(), viewProvider.get());
        // Field setters run in a fixed order (error handler, application, image loader, app
        // manager), which matches ElectronicOrderPresenterMembersInjector.injectMembers.
        ElectronicOrderPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ElectronicOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ElectronicOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ElectronicOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // At this point all six dependencies have been resolved exactly once for this presenter.
        return instance;
    }
}
