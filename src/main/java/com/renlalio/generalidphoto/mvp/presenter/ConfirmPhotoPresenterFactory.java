package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmPhotoPresenterFactory implements h<ConfirmPhotoPresenter> {
  private final c_2<ConfirmPhotoContract.Model> modelProvider;

  private final c_2<ConfirmPhotoContract.ConfirmPhotoView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public ConfirmPhotoPresenterFactory(
      c_2<ConfirmPhotoContract.Model> modelProvider,
      c_2<ConfirmPhotoContract.ConfirmPhotoView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ConfirmPhotoPresenter get() {
    ConfirmPhotoPresenter instance =
        new ConfirmPhotoPresenter(modelProvider.get(), viewProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ConfirmPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ConfirmPhotoPresenterFactory create(
      c_2<ConfirmPhotoContract.Model> modelProvider,
      c_2<ConfirmPhotoContract.ConfirmPhotoView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new ConfirmPhotoPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ConfirmPhotoPresenter#ConfirmPhotoPresenter(ConfirmPhotoContract.Model,ConfirmPhotoContract.ConfirmPhotoView)}
   */
  public static ConfirmPhotoPresenter newInstance(
      ConfirmPhotoContract.Model model, ConfirmPhotoContract.ConfirmPhotoView rootView) {
    return new ConfirmPhotoPresenter(model, rootView);
  }
}
