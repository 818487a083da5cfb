/*
 * Creates AddressPresenter instances for Dagger. It passes AddressModel and AddressView from their
 * providers to the constructor, then sets errorHandler, application, imageLoader and appManager
 * through AddressPresenterMembersInjector's static setters. The factory relies on those setters
 * instead of holding an injector object, so a setter renamed there must also change here. Every
 * provider is asked for a value once per get(), and whether those values are shared between
 * presenters is up to the providers.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.AddressContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddressPresenter from six providers. AddressModel and AddressView go into the
 * constructor and four shared objects are injected afterwards. Each get() creates a new presenter.
 */
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final Provider<AddressContract.AddressModel> modelProvider;

  private final Provider<AddressContract.AddressView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider references are saved as given, and nothing is checked or fetched until get() is
   * called.
   */
  public AddressPresenterFactory(
      Provider<AddressContract.AddressModel> modelProvider,
      Provider<AddressContract.AddressView> viewProvider,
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
   * Equivalent to calling the constructor. Argument order follows the field order, and mixing two
   * providers up is rejected at compile time because their type arguments differ.
   */
  public static AddressPresenterFactory create(
      Provider<AddressContract.AddressModel> modelProvider,
      Provider<AddressContract.AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set. The four injected fields are left for a
   * separate AddressPresenterMembersInjector pass.
   */
  public static AddressPresenter newInstance(AddressContract.AddressModel model,
      AddressContract.AddressView rootView) {
    return new AddressPresenter(model, rootView);
  }

  @Override
  public AddressPresenter get() {
    // Left-to-right argument evaluation calls modelProvider before viewProvider. The presenter's
    // constructor runs before any injected field exists, so it must not use errorHandler or the
    // other three.
    AddressPresenter instance = new AddressPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in a fixed order, and each provider is queried once for
    // this presenter.
    AddressPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AddressPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AddressPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
