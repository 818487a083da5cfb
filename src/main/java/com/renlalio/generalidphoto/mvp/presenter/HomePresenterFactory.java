/*
 * Assembles HomePresenter instances. The model and view come through the constructor, and
 * HomePresenterMembersInjector's static setters then assign the error handler, application, image
 * loader and app manager. Only the six providers are kept in the factory, and get() calls every
 * one of them for each presenter it builds. As a result, sharing of those objects between
 * presenters follows the providers' scoping.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.HomeContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeContract.HomeModel> modelProvider;

  private final Provider<HomeContract.HomeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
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
  public HomePresenter get() {
    // The constructor receives only model and view. The four fields set below are assigned after
    // it returns, so constructor code cannot see injected values in them.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // Fixed assignment order: error handler, application, image loader, app manager. Each provider
    // is called once per presenter.
    HomePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.HomeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only, with no member injection. The error handler, application, image loader and
   * app manager fields remain as the constructor left them until something such as
   * HomePresenterMembersInjector sets them.
   */
  public static HomePresenter newInstance(HomeContract.HomeModel model,
      HomeContract.HomeView rootView) {
    return new HomePresenter(model, rootView);
  }
}
