/*
 * Fills the errorHandler, application, imageLoader and appManager fields of an
 * OrderDetailsPresenter that already exists. injectMembers pulls one value from each provider and
 * passes it to the matching static method. OrderDetailsPresenterFactory.get() calls those static
 * methods itself after construction. Each method is a plain field assignment that needs access to
 * the presenter's fields within this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterMembersInjector implements MembersInjector<OrderDetailsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call creates a new injector, exposed only through the MembersInjector type.
   */
  public static MembersInjector<OrderDetailsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailsPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    // The four writes always happen in this order, and calling again replaces earlier values with
    // fresh provider output.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A single direct assignment with no validation, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(
      OrderDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      OrderDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      OrderDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      OrderDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
