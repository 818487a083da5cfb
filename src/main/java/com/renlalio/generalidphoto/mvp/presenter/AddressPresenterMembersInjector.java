package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four non-constructor fields of an existing AddressPresenter.
 * AddressPresenterFactory.get() uses its static setters.
 */
public final class AddressPresenterMembersInjector implements g<AddressPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public AddressPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider,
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
  public static g<AddressPresenter> create(
      c_2<RxErrorHandler> rxErrorProvider, c_2<Application> mApplicationProvider,
      c_2<ImageLoader> mImageLoaderProvider, c_2<AppManager> mAppManagerProvider) {
    return new AddressPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call pulls fresh values and overwrites the four fields, replacing anything set before.
   */
  @Override
  public void injectMembers(AddressPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters assign package-visible fields directly, and a null argument is stored unchanged.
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
