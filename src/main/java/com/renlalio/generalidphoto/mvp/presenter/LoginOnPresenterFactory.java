/*
 * Produces LoginOnPresenter objects for Dagger in two steps: the constructor receives a LoginModel
 * and a LoginView from their providers, then the error handler, Application, image loader and app
 * manager are set through LoginOnPresenterMembersInjector's static setters. No injector object is
 * held here, so these calls and the setters in that class must keep matching signatures. A single
 * get() fetches from each provider once, and whether results are shared across calls depends on
 * the providers themselves.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.LoginContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginOnPresenter from six providers. LoginModel goes in the first constructor slot and
 * LoginView in the second, then four fields are injected. Each get() call creates a new
 * instance.
 */
public final class LoginOnPresenterFactory implements Factory<LoginOnPresenter> {
  private final Provider<LoginContract.LoginModel> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers as passed; a null one fails only at the first get() call.
   */
  public LoginOnPresenterFactory(
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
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

  /**
   * Behaves exactly like the constructor. The parameters map to fields by position, and the
   * distinct provider types stop two of them from being swapped.
   */
  public static LoginOnPresenterFactory create(
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginOnPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has only its model and view. The other four
   * fields must be set afterwards through LoginOnPresenterMembersInjector.
   */
  public static LoginOnPresenter newInstance(LoginContract.LoginModel model,
      LoginContract.LoginView rootView) {
    return new LoginOnPresenter(model, rootView);
  }

  @Override
  public LoginOnPresenter get() {
    // The login model is fetched before the view because arguments are evaluated left to right.
    // The constructor cannot see errorHandler, application, imageLoader or appManager, since they
    // are written only after it returns.
    LoginOnPresenter instance = new LoginOnPresenter(modelProvider.get(), viewProvider.get());
    // Runs the four setters in a fixed order, each with a value fetched from its provider for this
    // call.
    LoginOnPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    LoginOnPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    LoginOnPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    LoginOnPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
