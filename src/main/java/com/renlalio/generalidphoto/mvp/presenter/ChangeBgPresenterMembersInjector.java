/*
 * Fills four members of an already constructed ChangeBgPresenter: its error handler, application,
 * image loader and app manager. injectMembers pulls one value from each stored provider and passes
 * it to the matching static inject method. ChangeBgPresenterFactory.get() also calls those static
 * methods directly after construction. Each static method is a single field write, so it depends
 * on the presenter's fields being reachable from this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBgPresenterMembersInjector implements MembersInjector<ChangeBgPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeBgPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangeBgPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBgPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChangeBgPresenter instance) {
    // Each call fetches fresh values from the providers, so a second call overwrites whatever the
    // first one set.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument as given, null included, with no check on the presenter's current value.
   */
  public static void injectErrorHandler(
      ChangeBgPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ChangeBgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ChangeBgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ChangeBgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
