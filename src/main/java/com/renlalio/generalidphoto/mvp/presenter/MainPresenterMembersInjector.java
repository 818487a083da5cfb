package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four non-constructor fields of an existing MainPresenter. MainPresenterFactory.get()
 * relies on these static setters.
 */
public final class MainPresenterMembersInjector implements g<MainPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public MainPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point. It does not validate the providers.
   */
  public static g<MainPresenter> create(
      c_2<RxErrorHandler> rxErrorProvider, c_2<Application> mApplicationProvider,
      c_2<ImageLoader> mImageLoaderProvider, c_2<AppManager> mAppManagerProvider) {
    return new MainPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call re-queries all four providers and overwrites the fields. Repeated calls replace the
   * earlier values.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes, so the target fields must stay visible from this package. Null is stored
   * as given.
   */
  public static void setErrorHandler(MainPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
