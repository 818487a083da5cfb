/*
 * Constructs SingleClassPresenter objects for Dagger. It takes a SingleClassContract.Model and a
 * SingleClassView from their providers for the constructor, then assigns errorHandler,
 * application, imageLoader and appManager through SingleClassPresenterMembersInjector's static
 * setters. No injector object is kept, so this class depends directly on those setter signatures.
 * Each get() reads every provider once, and whether presenters end up sharing objects rests on the
 * providers' scoping.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.SingleClassContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleClassPresenterFactory implements Factory<SingleClassPresenter> {
  private final Provider<SingleClassContract.Model> modelProvider;

  private final Provider<SingleClassContract.SingleClassView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers as given; a null provider surfaces as NullPointerException only inside
   * get().
   */
  public SingleClassPresenterFactory(
      Provider<SingleClassContract.Model> modelProvider,
      Provider<SingleClassContract.SingleClassView> viewProvider,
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
   * Static equivalent of the constructor, with fields assigned by argument position. The distinct
   * provider types prevent accidental swaps at compile time.
   */
  public static SingleClassPresenterFactory create(
      Provider<SingleClassContract.Model> modelProvider,
      Provider<SingleClassContract.SingleClassView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SingleClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a presenter with only model and view. The four injected fields remain unset until
   * SingleClassPresenterMembersInjector processes it.
   */
  public static SingleClassPresenter newInstance(SingleClassContract.Model model,
      SingleClassContract.SingleClassView rootView) {
    return new SingleClassPresenter(model, rootView);
  }

  @Override
  public SingleClassPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view. The four
    // injected fields do not exist yet while the constructor runs, so it cannot use them.
    SingleClassPresenter instance = new SingleClassPresenter(modelProvider.get(), viewProvider.get());
    // After construction the setters run in a fixed order, each with a value fetched for this
    // instance.
    SingleClassPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SingleClassPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    SingleClassPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    SingleClassPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
