/*
 * Produces GuidePresenter objects with all their collaborators set. get() constructs the presenter
 * from the model and view providers, then assigns the error handler, application, image loader and
 * app manager through GuidePresenterMembersInjector's static setters. The factory holds providers
 * rather than values, so every get() call asks each of the six providers once more. Their bindings
 * decide whether presenters share those objects.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.GuideContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final Provider<GuideContract.GuideModel> modelProvider;

  private final Provider<GuideContract.GuideView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterFactory(Provider<GuideContract.GuideModel> modelProvider,
      Provider<GuideContract.GuideView> viewProvider,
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
  public GuidePresenter get() {
    // Only the model and view are available to the constructor itself. The four remaining fields
    // are set by the lines after it, once the instance exists.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once for this presenter, in the order error handler, application,
    // image loader, app manager.
    GuidePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GuidePresenterFactory create(Provider<GuideContract.GuideModel> modelProvider,
      Provider<GuideContract.GuideView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without injecting members, so its four injected fields stay as the
   * constructor left them. To complete the object, a caller must set them separately, for example
   * with GuidePresenterMembersInjector.
   */
  public static GuidePresenter newInstance(GuideContract.GuideModel model,
      GuideContract.GuideView rootView) {
    return new GuidePresenter(model, rootView);
  }
}
