package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonlySizePresenterMembersInjector implements g<CommonlySizePresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public CommonlySizePresenterMembersInjector(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g<CommonlySizePresenter> create(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new CommonlySizePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommonlySizePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      CommonlySizePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      CommonlySizePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      CommonlySizePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      CommonlySizePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
