/*
 * Creates CuttingModel instances: the IRepositoryManager goes into the constructor, after which
 * Gson and Application are written by CuttingModel_MembersInjector's static setters. The factory
 * keeps only its three providers. Each get() therefore yields a distinct model built from whatever
 * those providers currently return.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuttingModel_Factory implements Factory<CuttingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CuttingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CuttingModel get() {
    // Because of this order, the injected fields are unset during construction; any code on the
    // constructor path that read mGson or mApplication would see null.
    CuttingModel instance = new CuttingModel(repositoryManagerProvider.get());
    CuttingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CuttingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CuttingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CuttingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path with no field injection; mGson and mApplication stay null on the
   * returned model.
   */
  public static CuttingModel newInstance(IRepositoryManager repositoryManager) {
    return new CuttingModel(repositoryManager);
  }
}
