/*
 * Supplies MainPresenter instances to Dagger. It passes MainModel and MainView to the constructor,
 * then fills errorHandler, application, imageLoader and appManager through
 * MainPresenterMembersInjector's static setters. The factory calls those setters instead of
 * keeping an injector instance, so both classes must change together. Per get() call each of the
 * six providers is queried once, and value sharing across presenters is decided by the providers.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.MainContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainPresenter from six providers. MainModel goes in the first constructor slot and
 * MainView in the second, then four fields are injected. Each get() returns a new instance.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainContract.MainModel> modelProvider;

  private final Provider<MainContract.MainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps provider references only, and does no null check or lookup before get().
   */
  public MainPresenterFactory(Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same result as the constructor. The six arguments map to fields by position, and the differing
   * generic types make a mismatch a compile error.
   */
  public static MainPresenterFactory create(
      Provider<MainContract.MainModel> modelProvider, Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Yields a presenter with only model and view set. The four injected fields are left unset until
   * MainPresenterMembersInjector runs on it.
   */
  public static MainPresenter newInstance(MainContract.MainModel model,
      MainContract.MainView rootView) {
    return new MainPresenter(model, rootView);
  }

  @Override
  public MainPresenter get() {
    // modelProvider is called before viewProvider under left-to-right evaluation. The constructor
    // runs while the four injected fields are still unset, so it cannot depend on them.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Each setter gets a value pulled for this presenter alone, in a fixed order.
    MainPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
