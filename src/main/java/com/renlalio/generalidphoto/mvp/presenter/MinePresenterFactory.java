/*
 * Creates MinePresenter objects for Dagger from six providers. get() builds the presenter from a
 * fresh model and view. It then fills the error handler, application, image loader and app manager
 * fields using the static setters of MinePresenterMembersInjector, so both creation paths set
 * fields the same way. newInstance only runs the constructor and leaves those four fields unset.
 * Callers that use it must inject them separately before the presenter needs them.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Providers are kept as given and queried on every get() call, so each presenter gets whatever
   * instance the provider's scoping yields at that moment.
   */
  private final Provider<MineContract.MineContractModel> modelProvider;

  private final Provider<MineContract.MineContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(Provider<MineContract.MineContractModel> modelProvider,
      Provider<MineContract.MineContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Construction comes first because the setters below need an existing instance; their order
    // matches MinePresenterMembersInjector.injectMembers.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MinePresenterFactory create(Provider<MineContract.MineContractModel> modelProvider,
      Provider<MineContract.MineContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Thin static wrapper over the constructor with no validation; a null provider fails only when
    // get() reaches it.
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MinePresenter newInstance(MineContract.MineContractModel model,
      MineContract.MineContractView rootView) {
    return new MinePresenter(model, rootView);
  }
}
