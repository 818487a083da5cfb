/*
 * Writes the four shared fields of an existing LoginOnPresenter: error handler, Application, image
 * loader and app manager. injectMembers draws one value from each provider and routes it through
 * the matching static setter. LoginOnPresenterFactory.get() uses the same setters right after
 * construction. Because the setters assign the fields directly, the fields must stay reachable
 * from this package.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOnPresenterMembersInjector implements MembersInjector<LoginOnPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without fetching anything; values are pulled only in injectMembers.
   */
  public LoginOnPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Parameters are matched to fields by position even though their names differ, for example
   * mImageLoaderProvider becomes imageLoaderProvider.
   */
  public static MembersInjector<LoginOnPresenter> create(
      Provider<RxErrorHandler> rxErrorProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LoginOnPresenterMembersInjector(rxErrorProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LoginOnPresenter instance) {
    // Repeated calls fetch fresh values and replace the earlier ones, so injecting twice
    // overwrites rather than fails.
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument leaves errorHandler null.
   */
  public static void setErrorHandler(LoginOnPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(LoginOnPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(LoginOnPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(LoginOnPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
