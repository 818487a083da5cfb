/*
 * Creates FeedbackPresenter instances with every dependency in place. A model and a view from
 * their providers are passed to the constructor, then FeedbackPresenterMembersInjector's static
 * setters fill in the error handler, application, image loader and app manager. The factory keeps
 * only providers, so each get() call asks all six of them again. Whether two presenters end up
 * with the same objects depends on how those bindings are scoped.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.FeedbackContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.FeedbackModel> modelProvider;

  private final Provider<FeedbackContract.FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider,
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
  public FeedbackPresenter get() {
    // Construction comes first because the setters below need an instance. Anything the
    // constructor does runs before the four injected fields are assigned.
    FeedbackPresenter instance =
        new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order, and each provider is queried exactly once for every
    // presenter returned.
    FeedbackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Unlike get(), this only calls the constructor and leaves the four injected fields untouched. A
   * caller must inject them separately, for instance through
   * FeedbackPresenterMembersInjector.injectMembers.
   */
  public static FeedbackPresenter newInstance(FeedbackContract.FeedbackModel model,
      FeedbackContract.FeedbackView rootView) {
    return new FeedbackPresenter(model, rootView);
  }
}
