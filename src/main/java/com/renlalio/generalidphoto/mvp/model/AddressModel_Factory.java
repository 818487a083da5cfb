/*
 * Produces AddressModel instances for Dagger. get() builds the model from the repository manager
 * provider, then fills its Gson and Application fields through AddressModel_MembersInjector's
 * static setters. It draws from every provider again on each call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressModel get() {
    // The object has to exist before the setters can write its fields, so the constructor runs
    // first, and every get() returns a new model.
    AddressModel instance = new AddressModel(repositoryManagerProvider.get());
    AddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor taking the same three providers.
   */
  public static AddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null on the returned model.
   */
  public static AddressModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressModel(repositoryManager);
  }
}
