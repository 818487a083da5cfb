/*
 * Builds a ChangeBgPresenter on each get() call. It first constructs the presenter from a model
 * and a view, then writes an error handler, the application, an image loader and an app manager
 * into it through the static setters of ChangeBgPresenterMembersInjector. The six providers are
 * only stored at construction and are not called until get() runs. create() is a static shorthand
 * for the constructor. newInstance() builds a presenter from a model and view alone, leaving the
 * other four members unset.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBgPresenterFactory implements Factory<ChangeBgPresenter> {
  /**
   * Every get() call reads each of the six providers once, in this order: model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<ChangeBgContract.ChangeBgModel> modelProvider;

  private final Provider<ChangeBgContract.ChangeBgView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeBgPresenterFactory(
      Provider<ChangeBgContract.ChangeBgModel> modelProvider,
      Provider<ChangeBgContract.ChangeBgView> viewProvider,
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

  @Override
  public ChangeBgPresenter get() {
    // The constructor runs before any of the four members is set, so code inside it sees them
    // unset; they are filled only by the next four lines.
    ChangeBgPresenter instance = new ChangeBgPresenter(modelProvider.get(), viewProvider.get());
    ChangeBgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeBgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeBgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangeBgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, with no caching or sharing between calls.
   */
  public static ChangeBgPresenterFactory create(
      Provider<ChangeBgContract.ChangeBgModel> modelProvider,
      Provider<ChangeBgContract.ChangeBgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeBgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ChangeBgPresenter#ChangeBgPresenter(ChangeBgContract.ChangeBgModel,ChangeBgContract.ChangeBgView)}
   */
  public static ChangeBgPresenter newInstance(
      ChangeBgContract.ChangeBgModel model, ChangeBgContract.ChangeBgView rootView) {
    // The presenter comes back without its error handler, application, image loader and app
    // manager. A caller must set these, for example with the static inject methods of
    // ChangeBgPresenterMembersInjector, before the presenter uses them.
    return new ChangeBgPresenter(model, rootView);
  }
}
