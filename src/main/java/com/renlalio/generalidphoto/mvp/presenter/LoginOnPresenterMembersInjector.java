package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four non-constructor fields of an existing LoginOnPresenter.
 * LoginOnPresenterFactory.get() shares its static setters.
 */
public final class LoginOnPresenterMembersInjector implements g<LoginOnPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public LoginOnPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider,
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
  public static g<LoginOnPresenter> create(
      c_2<RxErrorHandler> rxErrorProvider, c_2<Application> mApplicationProvider,
      c_2<ImageLoader> mImageLoaderProvider, c_2<AppManager> mAppManagerProvider) {
    return new LoginOnPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each call re-queries every provider and overwrites the four fields. Repeated calls replace the
   * earlier values.
   */
  @Override
  public void injectMembers(LoginOnPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes, so the fields must remain reachable from this package. A null argument is
   * stored unchanged.
   */
  public static void setErrorHandler(LoginOnPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LoginOnPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LoginOnPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LoginOnPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
