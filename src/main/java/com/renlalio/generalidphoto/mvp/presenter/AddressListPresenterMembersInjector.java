/*
 * Fills four shared fields of an AddressListPresenter that has already been constructed: error
 * handler, Application, image loader and app manager. injectMembers takes one value from each
 * provider and passes it to the matching static setter. AddressListPresenterFactory.get() calls
 * the same setters right after construction. The setters assign the fields directly, so those
 * fields must stay visible to this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressListPresenterMembersInjector implements MembersInjector<AddressListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; no value is fetched until injectMembers runs.
   */
  public AddressListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The parameter names differ from the field names but map by position, for example
   * rxErrorProvider becomes errorHandlerProvider.
   */
  public static MembersInjector<AddressListPresenter> create(
      Provider<RxErrorHandler> rxErrorProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddressListPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddressListPresenter instance) {
    // Every call fetches fresh values and overwrites the four fields, so injecting the same
    // presenter twice replaces the first values instead of failing.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves errorHandler null.
   */
  public static void setErrorHandler(AddressListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(AddressListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(AddressListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(AddressListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
