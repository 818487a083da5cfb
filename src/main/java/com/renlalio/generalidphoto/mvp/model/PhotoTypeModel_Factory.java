/*
 * Supplies PhotoTypeModel instances to Dagger. It builds each instance with a repository manager
 * from its provider, then sets Gson and Application through PhotoTypeModel_MembersInjector. Each
 * get() call asks all three providers anew.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoTypeModel_Factory implements Factory<PhotoTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoTypeModel get() {
    // Construction has to come first, because the static injectors write fields on an existing
    // object.
    PhotoTypeModel instance = new PhotoTypeModel(repositoryManagerProvider.get());
    PhotoTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; no provider is queried until get() runs.
   */
  public static PhotoTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication are not set by this
   * method.
   */
  public static PhotoTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoTypeModel(repositoryManager);
  }
}
