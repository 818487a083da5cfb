/*
 * Turns six providers into fully prepared ReplacePresenter objects. get() calls the constructor
 * with a model and a view, then uses ReplacePresenterMembersInjector's static setters to assign
 * the error handler, application, image loader and app manager. The constructor stores the
 * providers without calling them. Each get() call therefore queries all six providers again, and
 * whether presenters share any of these objects depends on how the bindings are scoped.
 * newInstance offers the constructor step alone, without the field assignments.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ReplaceContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplacePresenterFactory implements Factory<ReplacePresenter> {
    private final Provider<ReplaceContract.ReplaceModel> modelProvider;

    private final Provider<ReplaceContract.ReplaceView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ReplacePresenterFactory(
            Provider<ReplaceContract.ReplaceModel> modelProvider,
            Provider<ReplaceContract.ReplaceView> viewProvider,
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

    @Override
    public ReplacePresenter get() {
        // Constructor first, since the setters need an instance. Code in the constructor runs
        // before any of the four injected fields is assigned here.
        ReplacePresenter instance = new ReplacePresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once for this presenter, in the order error handler,
        // application, image loader, app manager. This matches
        // ReplacePresenterMembersInjector.injectMembers.
        ReplacePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ReplacePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ReplacePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ReplacePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ReplacePresenterFactory create(
            Provider<ReplaceContract.ReplaceModel> modelProvider,
            Provider<ReplaceContract.ReplaceView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ReplacePresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Only constructs the presenter. Its error handler, application, image loader and app manager
     * fields are left as the constructor set them, so a caller must inject them separately if they
     * are needed.
     */
    public static ReplacePresenter newInstance(
            ReplaceContract.ReplaceModel model, ReplaceContract.ReplaceView rootView) {
        return new ReplacePresenter(model, rootView);
    }
}
