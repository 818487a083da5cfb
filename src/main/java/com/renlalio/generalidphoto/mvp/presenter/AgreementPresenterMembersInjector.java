/*
 * Assigns the four field-injected dependencies of an already built AgreementPresenter.
 * injectMembers reads each provider once and passes the value to a static setter.
 * AgreementPresenterFactory.get() reuses the same setters right after construction, so both paths
 * assign the fields identically. The setters write the presenter's fields directly, so those
 * fields must stay non-private and this class must stay in the presenter's package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector implements MembersInjector<AgreementPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AgreementPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AgreementPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AgreementPresenter instance) {
    // Each setter only assigns and overwrites what was there before. Calling injectMembers a
    // second time therefore replaces all four fields with new provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The value is stored without a null check, so a null handler reaches the presenter unchanged.
   */
  public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
