/*
 * Fills the four dependencies of an AboutUsPresenter that are not passed to its constructor: error
 * handler, application, image loader and app manager. injectMembers pulls one value from each
 * stored provider and hands it to a static setter. AboutUsPresenterFactory.get() calls these same
 * static setters directly, so both paths set the fields identically. The setters write the
 * presenter's fields directly, which works only because those fields are visible within this
 * package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Providers are read when this method is called, not when the injector is built. Calling it
   * twice on one presenter re-reads every provider and overwrites all four fields.
   */
  @Override
  public void injectMembers(AboutUsPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain overwrite with no check: a null handler is stored as null and replaces any earlier
   * value. The other three setters below behave the same way.
   */
  public static void injectRxErrorHandler(
      AboutUsPresenter instance, RxErrorHandler rxErrorHandler) {
    
     instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    
     instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    
     instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    
     instance.appManager = appManager;
  }
}
