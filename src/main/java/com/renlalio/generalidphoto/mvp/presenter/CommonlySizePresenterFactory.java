package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonlySizePresenterFactory implements h<CommonlySizePresenter> {
  private final c_2<CommonlySizeContract.CommonlySizeModel> modelProvider;

  private final c_2<CommonlySizeContract.CommonlySizeView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public CommonlySizePresenterFactory(
      c_2<CommonlySizeContract.CommonlySizeModel> modelProvider,
      c_2<CommonlySizeContract.CommonlySizeView> viewProvider,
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
  public CommonlySizePresenter get() {
    CommonlySizePresenter instance =
        new CommonlySizePresenter(modelProvider.get(), viewProvider.get());
    CommonlySizePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonlySizePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommonlySizePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonlySizePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommonlySizePresenterFactory create(
      c_2<CommonlySizeContract.CommonlySizeModel> modelProvider,
      c_2<CommonlySizeContract.CommonlySizeView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new CommonlySizePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link CommonlySizePresenter#CommonlySizePresenter(CommonlySizeContract.CommonlySizeModel,CommonlySizeContract.CommonlySizeView)}
   */
  public static CommonlySizePresenter newInstance(
      CommonlySizeContract.CommonlySizeModel model,
      CommonlySizeContract.CommonlySizeView rootView) {
    return new CommonlySizePresenter(model, rootView);
  }
}
