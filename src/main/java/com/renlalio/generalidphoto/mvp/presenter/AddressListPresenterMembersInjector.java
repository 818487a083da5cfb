package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four non-constructor fields of an existing AddressListPresenter.
 * AddressListPresenterFactory.get() reuses its static setters.
 */
public final class AddressListPresenterMembersInjector implements g<AddressListPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public AddressListPresenterMembersInjector(c_2<RxErrorHandler> errorHandlerProvider,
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
  public static g<AddressListPresenter> create(
      c_2<RxErrorHandler> rxErrorProvider, c_2<Application> mApplicationProvider,
      c_2<ImageLoader> mImageLoaderProvider, c_2<AppManager> mAppManagerProvider) {
    return new AddressListPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call asks each provider again and overwrites any earlier values in the four fields.
   */
  @Override
  public void injectMembers(AddressListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters assign package-visible fields directly. Narrowing those fields' access would break
   * both this class and the factory.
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
