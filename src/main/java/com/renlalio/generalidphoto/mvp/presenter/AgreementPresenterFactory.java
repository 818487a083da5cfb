/*
 * Creates AgreementPresenter objects for Dagger. Each get() call takes a fresh model and view from
 * the providers and builds the presenter with them. It then sets the presenter's four injected
 * fields through the static setters of AgreementPresenterMembersInjector. The providers are kept
 * exactly as passed in, so whether a dependency is shared or recreated depends on those providers,
 * not on this class. newInstance skips field setting entirely, so the presenter it returns has its
 * error handler, application, image loader and app manager still unset.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.AgreementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  /**
   * Each provider is queried once per get() call, so whether two presenters share a model or view
   * depends only on the provider's own scoping.
   */
  private final Provider<AgreementContract.Model> modelProvider;

  private final Provider<AgreementContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementPresenterFactory(Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> viewProvider,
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
  public AgreementPresenter get() {
    // Constructor arguments must exist before the object does, so the field setters can only run
    // afterwards; they follow the same order as AgreementPresenterMembersInjector.injectMembers.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgreementPresenterFactory create(Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor and does no checking; a null provider is stored and
    // fails only later, when get() calls it.
    return new AgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AgreementPresenter newInstance(AgreementContract.Model model,
      AgreementContract.View rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
