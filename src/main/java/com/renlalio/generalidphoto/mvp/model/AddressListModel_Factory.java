/*
 * Creates AddressListModel instances. get() calls the constructor with the repository manager from
 * its provider, then sets the Gson and Application fields via AddressListModel_MembersInjector,
 * asking each provider anew on every call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressListModel get() {
    // The instance must exist before its fields can be set, so construction precedes both setter
    // calls.
    AddressListModel instance = new AddressListModel(repositoryManagerProvider.get());
    AddressListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, since no field injection happens
   * here.
   */
  public static AddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
