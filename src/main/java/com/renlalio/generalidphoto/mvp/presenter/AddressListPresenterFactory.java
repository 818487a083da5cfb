/*
 * Assembles an AddressListPresenter for Dagger in two phases: it constructs the presenter from the
 * model and view providers, then writes the error handler, Application, image loader and app
 * manager through the static setters of AddressListPresenterMembersInjector. The factory keeps no
 * MembersInjector instance and calls those static setters directly, so the two classes must keep
 * the setter signatures in step. Each get() queries every provider once, so whether presenters
 * share the four objects depends on how those providers are scoped.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.AddressListContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddressListPresenter from six providers. The model and view go into the constructor
 * and the four shared objects are written into fields afterwards. Every get() call returns a new
 * presenter.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final Provider<AddressListContract.AddressListModel> modelProvider;

  private final Provider<AddressListContract.AddressListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider throws
   * NullPointerException only when get() runs.
   */
  public AddressListPresenterFactory(
      Provider<AddressListContract.AddressListModel> modelProvider,
      Provider<AddressListContract.AddressListView> viewProvider,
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
   * Does the same as the constructor. The arguments map to fields by position, and a swap fails to
   * compile because every provider has a distinct generic type.
   */
  public static AddressListPresenterFactory create(
      Provider<AddressListContract.AddressListModel> modelProvider,
      Provider<AddressListContract.AddressListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddressListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter without field injection. errorHandler, application, imageLoader and
   * appManager stay unset until a caller runs AddressListPresenterMembersInjector on the result.
   */
  public static AddressListPresenter newInstance(AddressListContract.AddressListModel model,
      AddressListContract.AddressListView rootView) {
    return new AddressListPresenter(model, rootView);
  }

  @Override
  public AddressListPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. The constructor finishes before any of the four fields below are written, so it
    // cannot rely on them.
    AddressListPresenter instance = new AddressListPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order, and each pulls its value from its provider for this
    // instance only.
    AddressListPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    AddressListPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AddressListPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AddressListPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
