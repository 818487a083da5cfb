/*
 * Produces PrintingPayModel instances for Dagger. It builds each one with a repository manager
 * from its provider, then fills Gson and Application through PrintingPayModel_MembersInjector. All
 * three providers are queried again on every get() call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintingPayModel_Factory implements Factory<PrintingPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintingPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrintingPayModel get() {
    // The object is constructed before its fields are injected, because the setters need an
    // instance to write into.
    PrintingPayModel instance = new PrintingPayModel(repositoryManagerProvider.get());
    PrintingPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrintingPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; none of them is called until get() runs.
   */
  public static PrintingPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrintingPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so this method sets neither mGson nor mApplication.
   */
  public static PrintingPayModel newInstance(IRepositoryManager repositoryManager) {
    return new PrintingPayModel(repositoryManager);
  }
}
