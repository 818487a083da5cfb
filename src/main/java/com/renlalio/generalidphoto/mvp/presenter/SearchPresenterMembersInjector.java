/*
 * Injects the error handler, application, image loader and app manager into an already built
 * SearchPresenter. injectMembers asks each of the four stored providers for a value and passes it
 * on to a static setter. SearchPresenterFactory.get() calls those same setters directly, so
 * injection behaves identically on both paths. The setters write the presenter's fields directly,
 * which requires those fields to be accessible within this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call queries the providers afresh, so repeated injection on one presenter overwrites
   * every field again.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument unconditionally: null replaces any earlier handler. The other three
   * setters do likewise.
   */
  public static void injectRxErrorHandler(
      SearchPresenter instance, RxErrorHandler rxErrorHandler) {
    
     instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchPresenter instance, Application application) {
    
     instance.application = application;
  }

  public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
    
     instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    
     instance.appManager = appManager;
  }
}
