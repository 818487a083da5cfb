package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;

import dagger.internal.h;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements h<OrderDetailsPresenter> {
  private final c_2<OrderDetailsContract.Model> modelProvider;

  private final c_2<OrderDetailsContract.OrderDetailsView> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public OrderDetailsPresenterFactory(
      c_2<OrderDetailsContract.Model> modelProvider,
      c_2<OrderDetailsContract.OrderDetailsView> viewProvider,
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
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OrderDetailsPresenterFactory create(
      c_2<OrderDetailsContract.Model> modelProvider,
      c_2<OrderDetailsContract.OrderDetailsView> viewProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link OrderDetailsPresenter#OrderDetailsPresenter(OrderDetailsContract.Model,OrderDetailsContract.OrderDetailsView)}
   */
  public static OrderDetailsPresenter newInstance(
      OrderDetailsContract.Model model, OrderDetailsContract.OrderDetailsView rootView) {
    return new OrderDetailsPresenter(model, rootView);
  }
}
