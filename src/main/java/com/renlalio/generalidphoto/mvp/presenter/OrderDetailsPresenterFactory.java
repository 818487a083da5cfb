/*
 * Builds an OrderDetailsPresenter on each get() call. The presenter is constructed from an
 * OrderDetailsContract.Model and View, and four further members (error handler, application, image
 * loader, app manager) are then written in through OrderDetailsPresenterMembersInjector's static
 * methods. The six providers are kept unused until get() runs. create() is the static form of the
 * constructor. newInstance() yields a presenter with only its model and view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  /**
   * Model and view reach the presenter through its constructor, while the other four providers
   * feed setters called after construction.
   */
  private final Provider<OrderDetailsContract.Model> modelProvider;

  private final Provider<OrderDetailsContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailsPresenterFactory(
      Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // The constructor finishes before any member write, so the four injected fields are unset for
    // the whole constructor body.
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a distinct presenter, and each of the six providers is queried once per
    // call.
    return instance;
  }

  /**
   * Forwards the six providers, in the same order, to the public constructor.
   */
  public static OrderDetailsPresenterFactory create(
      Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link OrderDetailsPresenter#OrderDetailsPresenter(OrderDetailsContract.Model,OrderDetailsContract.View)}
   */
  public static OrderDetailsPresenter newInstance(
      OrderDetailsContract.Model model, OrderDetailsContract.View rootView) {
    // The returned presenter has no error handler, application, image loader or app manager until
    // a caller sets them.
    return new OrderDetailsPresenter(model, rootView);
  }
}
