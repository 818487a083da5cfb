/*
 * Creates CommonlySizeModel instances for Dagger. get() builds the model from the repository
 * manager provider, then injects Gson and Application through CommonlySizeModel_MembersInjector's
 * static setters. It asks each provider for a value again on every call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonlySizeModel_Factory implements Factory<CommonlySizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonlySizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonlySizeModel get() {
    // The setters need an existing object, so the constructor runs first, and each get() gives a
    // new model.
    CommonlySizeModel instance = new CommonlySizeModel(repositoryManagerProvider.get());
    CommonlySizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonlySizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to obtain the factory, equivalent to its constructor.
   */
  public static CommonlySizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonlySizeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so the returned model's mGson and mApplication stay null until
   * injected separately.
   */
  public static CommonlySizeModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonlySizeModel(repositoryManager);
  }
}
