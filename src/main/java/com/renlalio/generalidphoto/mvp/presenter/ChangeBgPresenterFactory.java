package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBgPresenterFactory implements h<ChangeBgPresenter> {
  private final c_2<ChangeBgContract.ChangeBgModel> modelProvider;

  private final c_2<ChangeBgContract.ChangeBgView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public ChangeBgPresenterFactory(
      c_2<ChangeBgContract.ChangeBgModel> modelProvider,
      c_2<ChangeBgContract.ChangeBgView> viewProvider,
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
  public ChangeBgPresenter get() {
    ChangeBgPresenter instance = new ChangeBgPresenter(modelProvider.get(), viewProvider.get());
    ChangeBgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeBgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeBgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeBgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChangeBgPresenterFactory create(
      c_2<ChangeBgContract.ChangeBgModel> modelProvider,
      c_2<ChangeBgContract.ChangeBgView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new ChangeBgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ChangeBgPresenter#ChangeBgPresenter(ChangeBgContract.ChangeBgModel,ChangeBgContract.ChangeBgView)}
   */
  public static ChangeBgPresenter newInstance(
      ChangeBgContract.ChangeBgModel model, ChangeBgContract.ChangeBgView rootView) {
    return new ChangeBgPresenter(model, rootView);
  }
}
