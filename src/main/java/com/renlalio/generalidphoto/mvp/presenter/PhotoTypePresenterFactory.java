package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoTypePresenterFactory implements h<PhotoTypePresenter> {
  private final c_2<PhotoTypeContract.PhotoTypeMvpModel> modelProvider;

  private final c_2<PhotoTypeContract.PhotoTypeView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public PhotoTypePresenterFactory(
      c_2<PhotoTypeContract.PhotoTypeMvpModel> modelProvider,
      c_2<PhotoTypeContract.PhotoTypeView> viewProvider,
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
  public PhotoTypePresenter get() {
    PhotoTypePresenter instance = new PhotoTypePresenter(modelProvider.get(), viewProvider.get());
    PhotoTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhotoTypePresenterFactory create(
      c_2<PhotoTypeContract.PhotoTypeMvpModel> modelProvider,
      c_2<PhotoTypeContract.PhotoTypeView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new PhotoTypePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link PhotoTypePresenter#PhotoTypePresenter(PhotoTypeContract.PhotoTypeMvpModel,PhotoTypeContract.PhotoTypeView)}
   */
  public static PhotoTypePresenter newInstance(
      PhotoTypeContract.PhotoTypeMvpModel model, PhotoTypeContract.PhotoTypeView rootView) {
    return new PhotoTypePresenter(model, rootView);
  }
}
