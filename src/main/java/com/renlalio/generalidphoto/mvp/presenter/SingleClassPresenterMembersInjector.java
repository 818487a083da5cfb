/*
 * Fills errorHandler, application, imageLoader and appManager on a SingleClassPresenter that has
 * already been constructed. injectMembers pulls one value from each provider and passes it to the
 * matching static setter. SingleClassPresenterFactory.get() calls the same setters directly after
 * construction. The setters assign fields directly, so those fields must remain visible to this
 * package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleClassPresenterMembersInjector implements MembersInjector<SingleClassPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, and fetching waits for injectMembers.
   */
  public SingleClassPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Renamed parameters map to the four fields by position, with rxErrorProvider going to
   * errorHandlerProvider and the others in order.
   */
  public static MembersInjector<SingleClassPresenter> create(
      Provider<RxErrorHandler> rxErrorProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SingleClassPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SingleClassPresenter instance) {
    // Each call pulls fresh values and overwrites the fields, so repeated injection on one
    // presenter replaces the previous values.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the argument straight into the field, null included, without any check.
   */
  public static void setErrorHandler(SingleClassPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(SingleClassPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(SingleClassPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(SingleClassPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
