/*
 * Creates SearchPresenter instances wired with all six dependencies. A SearchContract.Model and a
 * SearchView are passed to the constructor. Then SearchPresenterMembersInjector's static setters
 * assign the error handler, application, image loader and app manager. The factory stores
 * providers, not values, and get() calls each of them once for every presenter it returns. The
 * providers' scoping therefore decides whether presenters share these objects.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.SearchContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.SearchView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPresenterFactory(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.SearchView> viewProvider,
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
  public SearchPresenter get() {
    // The constructor sees only model and view. The four fields assigned below are set after it
    // returns, so constructor code finds them as it left them.
    SearchPresenter instance =
        new SearchPresenter(modelProvider.get(), viewProvider.get());
    // Setters run in the fixed order error handler, application, image loader, app manager.
    SearchPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.SearchView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses member injection, leaving the four injected fields untouched. A caller using this
   * path must set them itself, for example through SearchPresenterMembersInjector.
   */
  public static SearchPresenter newInstance(SearchContract.Model model,
      SearchContract.SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
