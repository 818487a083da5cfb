/*
 * Supplies SingleClassModel objects to Dagger. get() first builds the model with the repository
 * manager, then sets its Gson and Application fields through SingleClassModel_MembersInjector.
 * newInstance() gives a bare object with only the constructor applied.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleClassModel_Factory implements Factory<SingleClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SingleClassModel get() {
    // The order matters: the fields can only be set on an object that already exists, so they are
    // still unset while the constructor runs. Every call returns a fresh model.
    SingleClassModel instance = new SingleClassModel(repositoryManagerProvider.get());
    SingleClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to get a factory; it keeps the three providers and calls none of them yet.
   */
  public static SingleClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleClassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SingleClassModel#SingleClassModel(IRepositoryManager)}. */
  public static SingleClassModel newInstance(IRepositoryManager repositoryManager) {
    // Skips member injection, so a caller using this must set mGson and mApplication itself or
    // accept null.
    return new SingleClassModel(repositoryManager);
  }
}
