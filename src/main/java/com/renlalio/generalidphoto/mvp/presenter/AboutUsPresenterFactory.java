/*
 * Builds fully wired AboutUsPresenter objects for Dagger. The presenter is constructed from a
 * model and a view, and then its error handler, application, image loader and app manager fields
 * are set through the static setters of AboutUsPresenterMembersInjector. The six providers are
 * only stored when the factory is created. Each get() then draws a fresh value from every
 * provider, so the scoping of those bindings decides whether presenters share the same objects.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.AboutUsContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract.AboutUsModel> modelProvider;

  private final Provider<AboutUsContract.AboutUsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(Provider<AboutUsContract.AboutUsModel> modelProvider,
      Provider<AboutUsContract.AboutUsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Model and view go through the constructor, while the other four dependencies are assigned
    // only after it returns. Code running inside the constructor therefore sees those fields as
    // the constructor left them, not as injected.
    AboutUsPresenter instance =
        new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    // Fields are assigned in a fixed order: error handler, application, image loader, then app
    // manager. Each provider's get() is called exactly once for every presenter built.
    AboutUsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(Provider<AboutUsContract.AboutUsModel> modelProvider,
      Provider<AboutUsContract.AboutUsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutUsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs no member injection at all. The four injected fields keep whatever the constructor gave
   * them, so a caller using this path must set them itself, for example with
   * AboutUsPresenterMembersInjector.
   */
  public static AboutUsPresenter newInstance(AboutUsContract.AboutUsModel model,
      AboutUsContract.AboutUsView rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
