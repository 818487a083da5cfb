/*
 * Provides field injection for PrivacyPolicyPresenter, setting its error handler, application,
 * image loader and app manager. The injector keeps one provider per dependency. injectMembers
 * draws a value from each provider and passes it to a public static setter, and those setters can
 * also be called directly with values obtained elsewhere. Each setter writes a presenter field
 * straight from this class, which requires those fields to be accessible within this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPolicyPresenterMembersInjector implements MembersInjector<PrivacyPolicyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PrivacyPolicyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Nothing is cached between calls: each call asks every provider again, and the results
   * overwrite whatever the four fields held before.
   */
  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    // Assignment order is error handler, application, image loader, app manager, with each
    // provider called exactly once.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument with no check, so null replaces an earlier handler. The remaining setters
   * follow the same pattern.
   */
  public static void injectRxErrorHandler(
      PrivacyPolicyPresenter instance, RxErrorHandler rxErrorHandler) {
    
     instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(PrivacyPolicyPresenter instance, Application application) {
    
     instance.application = application;
  }

  public static void injectImageLoader(PrivacyPolicyPresenter instance, ImageLoader imageLoader) {
    
     instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPolicyPresenter instance, AppManager appManager) {
    
     instance.appManager = appManager;
  }
}
