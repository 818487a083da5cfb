/*
 * Builds a CommonlySizePresenter on each get() call. It first constructs the presenter from a
 * CommonlySizeModel and a CommonlySizeView, then sets four more members (error handler,
 * application, image loader, app manager) through CommonlySizePresenterMembersInjector's static
 * methods. The providers are held from construction onward and are only called inside get().
 * create() wraps the constructor, and newInstance() gives a presenter carrying only its model and
 * view.
 */
package com.renlalio.generalidphoto.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonlySizePresenterFactory implements Factory<CommonlySizePresenter> {
  /**
   * The first two providers feed the presenter's constructor; the remaining four feed the setters
   * called after it.
   */
  private final Provider<CommonlySizeContract.CommonlySizeModel> modelProvider;

  private final Provider<CommonlySizeContract.CommonlySizeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonlySizePresenterFactory(
      Provider<CommonlySizeContract.CommonlySizeModel> modelProvider,
      Provider<CommonlySizeContract.CommonlySizeView> viewProvider,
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
  public CommonlySizePresenter get() {
    // Both constructor arguments are fetched before the object exists, and the other four
    // providers are queried only once construction has finished. Any code in the presenter's
    // constructor therefore runs while errorHandler, application, imageLoader and appManager are
    // still unset.
    CommonlySizePresenter instance =
        new CommonlySizePresenter(modelProvider.get(), viewProvider.get());
    CommonlySizePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonlySizePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommonlySizePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonlySizePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call returns a separate presenter; whether the injected objects are shared depends on
    // the providers.
    return instance;
  }

  /**
   * Static counterpart of the constructor that keeps the same six providers in the same order.
   */
  public static CommonlySizePresenterFactory create(
      Provider<CommonlySizeContract.CommonlySizeModel> modelProvider,
      Provider<CommonlySizeContract.CommonlySizeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonlySizePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link CommonlySizePresenter#CommonlySizePresenter(CommonlySizeContract.CommonlySizeModel,CommonlySizeContract.CommonlySizeView)}
   */
  public static CommonlySizePresenter newInstance(
      CommonlySizeContract.CommonlySizeModel model,
      CommonlySizeContract.CommonlySizeView rootView) {
    // Only the model and view are supplied here, so the four members that get() adds stay unset
    // until a caller injects them.
    return new CommonlySizePresenter(model, rootView);
  }
}
