/*
 * Sets four members on a ConfirmPhotoPresenter that has already been built. injectMembers takes
 * one value from each stored provider and passes it to the matching static method.
 * ConfirmPhotoPresenterFactory.get() also calls those static methods directly. Unlike the other
 * presenters here, the fields written are the m-prefixed mErrorHandler, mApplication, mImageLoader
 * and mAppManager. Each write needs those fields to be reachable from this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterMembersInjector
    implements MembersInjector<ConfirmPhotoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmPhotoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The static create method returns a new injector each time it is called and performs no
   * injection itself.
   */
  public static MembersInjector<ConfirmPhotoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConfirmPhotoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoPresenter instance) {
    // Every call reads each provider once and overwrites the presenter's four m-prefixed fields in
    // this fixed order.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ConfirmPhotoPresenter instance, RxErrorHandler errorHandler) {
    // The target field is mErrorHandler, not errorHandler, so renaming that field requires
    // changing this write.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ConfirmPhotoPresenter instance, Application application) {
    // Stores the argument into mApplication without checking it, so a null value is kept as null.
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      ConfirmPhotoPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(
      ConfirmPhotoPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
