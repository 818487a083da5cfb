/*
 * Builds a PhotoDetailsPresenter on each get() call. It constructs the presenter from a
 * PhotoDetailsContract.Model and View, then writes an error handler, the application, an image
 * loader and an app manager into it using PhotoDetailsPresenterMembersInjector's static methods.
 * The providers are stored at construction and only called inside get(). create() is a static
 * wrapper for the constructor. newInstance() returns a presenter holding just its model and view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoDetailsPresenterFactory implements Factory<PhotoDetailsPresenter> {
  /**
   * The model and view providers supply constructor arguments, and the remaining four supply
   * values set after construction.
   */
  private final Provider<PhotoDetailsContract.Model> modelProvider;

  private final Provider<PhotoDetailsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhotoDetailsPresenterFactory(
      Provider<PhotoDetailsContract.Model> modelProvider,
      Provider<PhotoDetailsContract.View> viewProvider,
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
  public PhotoDetailsPresenter get() {
    // The four member writes below come after construction, so nothing in the presenter's
    // constructor can use errorHandler, application, imageLoader or appManager.
    PhotoDetailsPresenter instance =
        new PhotoDetailsPresenter(modelProvider.get(), viewProvider.get());
    PhotoDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a new presenter, and each of the six providers is called once per call.
    return instance;
  }

  /**
   * Same arguments and order as the constructor; returns a new factory each time.
   */
  public static PhotoDetailsPresenterFactory create(
      Provider<PhotoDetailsContract.Model> modelProvider,
      Provider<PhotoDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link PhotoDetailsPresenter#PhotoDetailsPresenter(PhotoDetailsContract.Model,PhotoDetailsContract.View)}
   */
  public static PhotoDetailsPresenter newInstance(
      PhotoDetailsContract.Model model, PhotoDetailsContract.View rootView) {
    // Leaves the four injected members unset; a caller must fill them before the presenter relies
    // on them.
    return new PhotoDetailsPresenter(model, rootView);
  }
}
