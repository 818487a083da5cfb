/*
 * Injects the error handler, application, image loader and app manager into a FeedbackPresenter
 * that has already been constructed. The injector stores one provider per dependency.
 * injectMembers asks each provider for a value and forwards it to a matching static setter, which
 * FeedbackPresenterFactory.get() also calls directly. Each setter assigns a presenter field
 * straight from this class, so those fields must be reachable from this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Values are fetched from the providers on every call. Injecting the same presenter twice
   * replaces all four fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns without any check: null is stored as given and overwrites a previous value. The three
   * setters that follow do the same.
   */
  public static void injectRxErrorHandler(
      FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
    
     instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    
     instance.application = application;
  }

  public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    
     instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    
     instance.appManager = appManager;
  }
}
