/*
 * Builds PrintingOrderPresenter instances under Dagger's Factory contract. The constructor and
 * create() only capture six providers. Each get() call resolves the model and view for the
 * constructor, then sets the error handler, application, image loader and app manager through
 * PrintingOrderPresenterMembersInjector's static setters. newInstance does only the construction
 * step, so those four fields remain for the caller to inject.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import javax.inject.Provider;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PrintingOrderContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintingOrderPresenterFactory implements Factory<PrintingOrderPresenter> {
    /**
     * The model and view providers are consumed by the constructor. The remaining four providers
     * are consumed by field injection afterwards.
     */
    private final Provider<PrintingOrderContract.PrintingOrderModel> modelProvider;
    private final Provider<PrintingOrderContract.PrintingOrderView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PrintingOrderPresenterFactory(Provider<PrintingOrderContract.PrintingOrderModel> modelProvider,
                                         Provider<PrintingOrderContract.PrintingOrderView> viewProvider,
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
     * Same effect as calling the constructor: the providers are stored, and nothing is resolved or
     * validated yet.
     */
    public static PrintingOrderPresenterFactory create(Provider<PrintingOrderContract.PrintingOrderModel> modelProvider,
                                                       Provider<PrintingOrderContract.PrintingOrderView> viewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new PrintingOrderPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds the presenter without any field injection, so only constructor-set state is present.
     */
    public static PrintingOrderPresenter newInstance(PrintingOrderContract.PrintingOrderModel model,
                                                     PrintingOrderContract.PrintingOrderView view) {
        return new PrintingOrderPresenter(model, view);
    }

    /**
     * A new presenter is returned on every call. Sharing of the underlying dependencies is
     * governed by each provider's scope.
     */
    @Override
    public PrintingOrderPresenter get() {
        // Construction happens before injection because the setters write into this very instance.
        PrintingOrderPresenter instance = new PrintingOrderPresenter(modelProvider.get(), viewProvider.get());
        // The injection order here is error handler, application, image loader, then app manager.
        // It matches PrintingOrderPresenterMembersInjector.injectMembers, so both paths give the
        // same result.
        PrintingOrderPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        PrintingOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PrintingOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PrintingOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
