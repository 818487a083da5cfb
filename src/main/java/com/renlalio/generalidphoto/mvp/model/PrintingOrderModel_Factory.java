/*
 * Creates PrintingOrderModel instances for Dagger. It constructs each one from the repository
 * manager provider, then sets the Gson and Application fields through
 * PrintingOrderModel_MembersInjector. All three providers are stored once and queried again on
 * every get() call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintingOrderModel_Factory implements Factory<PrintingOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintingOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrintingOrderModel get() {
    // Constructor injection runs before field injection, because the setters need an existing
    // instance.
    PrintingOrderModel instance = new PrintingOrderModel(repositoryManagerProvider.get());
    PrintingOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrintingOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are only requested when get() runs.
   */
  public static PrintingOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrintingOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only, so this method sets neither mGson nor mApplication.
   */
  public static PrintingOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PrintingOrderModel(repositoryManager);
  }
}
