/*
 * Builds PhotoDetailsModel objects for Dagger. get() first takes a repository manager from its
 * provider and passes it to the constructor. It then fills the Gson and Application fields through
 * PhotoDetailsModel_MembersInjector. The three providers are fixed at construction, and every
 * get() call asks all three again.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailsModel_Factory implements Factory<PhotoDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoDetailsModel get() {
    // The instance has to exist before the two field setters below can write into it.
    PhotoDetailsModel instance = new PhotoDetailsModel(repositoryManagerProvider.get());
    PhotoDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so this method sets neither mGson nor mApplication.
   */
  public static PhotoDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoDetailsModel(repositoryManager);
  }
}
