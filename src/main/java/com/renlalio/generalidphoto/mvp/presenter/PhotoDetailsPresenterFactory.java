package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoDetailsPresenterFactory implements h<PhotoDetailsPresenter> {
  private final c_2<PhotoDetailsContract.Model> modelProvider;

  private final c_2<PhotoDetailsContract.PhotoDetailsView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public PhotoDetailsPresenterFactory(
      c_2<PhotoDetailsContract.Model> modelProvider,
      c_2<PhotoDetailsContract.PhotoDetailsView> viewProvider,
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
  public PhotoDetailsPresenter get() {
    PhotoDetailsPresenter instance =
        new PhotoDetailsPresenter(modelProvider.get(), viewProvider.get());
    PhotoDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PhotoDetailsPresenterFactory create(
      c_2<PhotoDetailsContract.Model> modelProvider,
      c_2<PhotoDetailsContract.PhotoDetailsView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new PhotoDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link PhotoDetailsPresenter#PhotoDetailsPresenter(PhotoDetailsContract.Model,PhotoDetailsContract.PhotoDetailsView)}
   */
  public static PhotoDetailsPresenter newInstance(
      PhotoDetailsContract.Model model, PhotoDetailsContract.PhotoDetailsView rootView) {
    return new PhotoDetailsPresenter(model, rootView);
  }
}
