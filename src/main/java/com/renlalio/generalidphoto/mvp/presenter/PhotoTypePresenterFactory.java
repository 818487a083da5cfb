/*
 * Builds a PhotoTypePresenter on each get() call. It constructs the presenter from a
 * PhotoTypeMvpModel and a PhotoTypeView, then sets an error handler, the application, an image
 * loader and an app manager through PhotoTypePresenterMembersInjector's static methods. For the
 * error handler that method is named injectRxErrorHandler. The six providers are held and only
 * called from get(). create() wraps the constructor, and newInstance() gives a presenter with only
 * model and view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoTypePresenterFactory implements Factory<PhotoTypePresenter> {
  /**
   * This model provider's type is PhotoTypeContract.PhotoTypeMvpModel, which must match the
   * presenter constructor's first parameter.
   */
  private final Provider<PhotoTypeContract.PhotoTypeMvpModel> modelProvider;

  private final Provider<PhotoTypeContract.PhotoTypeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhotoTypePresenterFactory(
      Provider<PhotoTypeContract.PhotoTypeMvpModel> modelProvider,
      Provider<PhotoTypeContract.PhotoTypeView> viewProvider,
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
  public PhotoTypePresenter get() {
    // The presenter exists before any member is set, so its constructor runs with the four
    // injected fields still unset.
    PhotoTypePresenter instance = new PhotoTypePresenter(modelProvider.get(), viewProvider.get());
    // The error-handler setter for this presenter is injectRxErrorHandler, so a rename on the
    // injector side must be reflected here.
    PhotoTypePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PhotoTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a fresh presenter after querying every provider exactly once.
    return instance;
  }

  /**
   * Static form of the constructor; the provider order must match it exactly.
   */
  public static PhotoTypePresenterFactory create(
      Provider<PhotoTypeContract.PhotoTypeMvpModel> modelProvider,
      Provider<PhotoTypeContract.PhotoTypeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoTypePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link PhotoTypePresenter#PhotoTypePresenter(PhotoTypeContract.PhotoTypeMvpModel,PhotoTypeContract.PhotoTypeView)}
   */
  public static PhotoTypePresenter newInstance(
      PhotoTypeContract.PhotoTypeMvpModel model, PhotoTypeContract.PhotoTypeView rootView) {
    // Only the model and view are set; the error handler, application, image loader and app
    // manager remain unset until injected.
    return new PhotoTypePresenter(model, rootView);
  }
}
