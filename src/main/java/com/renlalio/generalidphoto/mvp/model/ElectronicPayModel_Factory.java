/*
 * Assembles an ElectronicPayModel: the IRepositoryManager goes into the constructor, then Gson and
 * Application are set through the static setters of ElectronicPayModel_MembersInjector. All three
 * providers are queried on every get(), and each call returns a separate model.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicPayModel_Factory implements Factory<ElectronicPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicPayModel get() {
    // Because the setters run after the constructor, mGson and mApplication are null during
    // BaseModel's constructor. The four request methods read only mRepositoryManager, so they do
    // not depend on those two fields.
    ElectronicPayModel instance = new ElectronicPayModel(repositoryManagerProvider.get());
    ElectronicPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that is constructed but has no field injection.
   */
  public static ElectronicPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicPayModel(repositoryManager);
  }
}
