package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four non-constructor fields of an existing SingleClassPresenter. The same static
 * setters are also called by SingleClassPresenterFactory.get().
 */
public final class SingleClassPresenterMembersInjector implements g<SingleClassPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public SingleClassPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point. It does not validate the four providers.
   */
  public static g<SingleClassPresenter> create(
      c_2<RxErrorHandler> rxErrorProvider, c_2<Application> mApplicationProvider,
      c_2<ImageLoader> mImageLoaderProvider, c_2<AppManager> mAppManagerProvider) {
    return new SingleClassPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call pulls fresh values from the providers and overwrites the fields. Calling it twice
   * replaces the earlier values.
   */
  @Override
  public void injectMembers(SingleClassPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters write fields directly, so those fields must stay visible from this package. Null
   * is stored as given.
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
