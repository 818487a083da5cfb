/*
 * Completes a constructed GuidePresenter by setting its error handler, application, image loader
 * and app manager fields. injectMembers takes a value from each of the four stored providers and
 * passes it to a static setter. GuidePresenterFactory.get() uses the same setters directly, so
 * both routes produce the same assignments. The setters write the presenter's fields directly, so
 * those fields must be accessible within this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Providers are consulted on each call, so repeating injection on one presenter refreshes every
   * field from the providers' current results.
   */
  @Override
  public void injectMembers(GuidePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The value is stored unconditionally, null included, and replaces anything already there. The
   * other setters share this behaviour.
   */
  public static void injectRxErrorHandler(
      GuidePresenter instance, RxErrorHandler rxErrorHandler) {
    
     instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    
     instance.application = application;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    
     instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    
     instance.appManager = appManager;
  }
}
