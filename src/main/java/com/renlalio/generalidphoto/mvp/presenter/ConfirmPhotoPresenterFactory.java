/*
 * Builds a ConfirmPhotoPresenter whenever get() is called. The presenter is constructed from a
 * ConfirmPhotoContract.Model and a ConfirmPhotoView, and then receives an error handler, the
 * application, an image loader and an app manager through ConfirmPhotoPresenterMembersInjector's
 * static setters. The providers are only stored when the factory is built and are called during
 * get(). create() wraps the constructor, and newInstance() returns a presenter holding only a
 * model and a view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterFactory implements Factory<ConfirmPhotoPresenter> {
  /**
   * This model provider is typed to ConfirmPhotoContract.Model, not to a screen-specific model
   * name, and it must match the presenter constructor's first parameter.
   */
  private final Provider<ConfirmPhotoContract.Model> modelProvider;

  private final Provider<ConfirmPhotoContract.ConfirmPhotoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmPhotoPresenterFactory(
      Provider<ConfirmPhotoContract.Model> modelProvider,
      Provider<ConfirmPhotoContract.ConfirmPhotoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConfirmPhotoPresenter get() {
    // The model and view are fetched and passed first; the four members are set afterwards, so the
    // presenter's constructor cannot rely on them.
    ConfirmPhotoPresenter instance =
        new ConfirmPhotoPresenter(modelProvider.get(), viewProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter results from every call; any sharing of the injected objects comes from the
    // providers themselves.
    return instance;
  }

  /**
   * Static entry point that forwards its six providers to the constructor unchanged.
   */
  public static ConfirmPhotoPresenterFactory create(
      Provider<ConfirmPhotoContract.Model> modelProvider,
      Provider<ConfirmPhotoContract.ConfirmPhotoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConfirmPhotoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ConfirmPhotoPresenter#ConfirmPhotoPresenter(ConfirmPhotoContract.Model,ConfirmPhotoContract.ConfirmPhotoView)}
   */
  public static ConfirmPhotoPresenter newInstance(
      ConfirmPhotoContract.Model model, ConfirmPhotoContract.ConfirmPhotoView rootView) {
    // This skips the four member writes that get() performs, so the caller must supply those
    // values before the presenter needs them.
    return new ConfirmPhotoPresenter(model, rootView);
  }
}
