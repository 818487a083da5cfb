/*
 * Sets the four shared fields of an AddressPresenter that has already been built: errorHandler,
 * application, imageLoader and appManager. injectMembers fetches one value per provider and hands
 * it to the matching public static setter. AddressPresenterFactory calls those setters directly
 * after construction. Each setter is a direct field assignment, so the presenter's fields must
 * remain accessible from this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterMembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the four providers without querying them until injectMembers runs.
   */
  public AddressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The renamed parameters line up with the fields by position, with rxErrorProvider feeding
   * errorHandlerProvider and so on.
   */
  public static MembersInjector<AddressPresenter> create(
      Provider<RxErrorHandler> rxErrorProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddressPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    // Each call draws new values and overwrites the fields, so a second injection on the same
    // presenter replaces what the first one set.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores whatever is passed, null included, without validation.
   */
  public static void setErrorHandler(AddressPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AddressPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AddressPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AddressPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
