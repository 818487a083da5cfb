package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import c.a.c_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.AddressContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddressPresenter from six providers. AddressView and AddressModel go into the
 * constructor and four shared objects are injected afterwards. Each get() creates a new presenter.
 */
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final c_2<AddressContract.AddressView> viewProvider;

  private final c_2<AddressContract.AddressModel> modelProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<ImageLoader> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public AddressPresenterFactory(
      c_2<AddressContract.AddressView> viewProvider,
      c_2<AddressContract.AddressModel> modelProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only wraps the providers. A null provider is caught only when get()
   * uses it.
   */
  public static AddressPresenterFactory create(
      c_2<AddressContract.AddressView> viewProvider,
      c_2<AddressContract.AddressModel> modelProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<ImageLoader> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new AddressPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor alone. The four injected fields stay unset until
   * AddressPresenterMembersInjector sets them.
   */
  public static AddressPresenter newInstance(AddressContract.AddressView view,
      AddressContract.AddressModel model) {
    return new AddressPresenter(view, model);
  }

  @Override
  public AddressPresenter get() {
    // Construction happens before injection, so the AddressPresenter constructor cannot use the
    // injected fields.
    AddressPresenter instance = new AddressPresenter(viewProvider.get(), modelProvider.get());
    // These setters are independent, so their order is free. Each provider is queried once per
    // presenter.
    AddressPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AddressPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AddressPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AddressPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
