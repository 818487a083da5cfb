package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import b.g;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterMembersInjector
    implements g<ConfirmPhotoPresenter> {
  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public ConfirmPhotoPresenterMembersInjector(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g<ConfirmPhotoPresenter> create(
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new ConfirmPhotoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ConfirmPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ConfirmPhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ConfirmPhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ConfirmPhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
