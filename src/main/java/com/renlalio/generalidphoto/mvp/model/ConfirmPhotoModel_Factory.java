/*
 * Builds a ConfirmPhotoModel in two stages: the constructor receives an IRepositoryManager, then
 * the Gson and Application fields are set through the static setters of
 * ConfirmPhotoModel_MembersInjector. The class stores nothing beyond its three providers. Every
 * get() therefore draws fresh values from all of them and returns a new object.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhotoModel_Factory implements Factory<ConfirmPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConfirmPhotoModel get() {
    // The constructor runs first and the setters after, so mGson and mApplication are still null
    // while this constructor and BaseModel's constructor run; neither constructor may rely on
    // them.
    ConfirmPhotoModel instance = new ConfirmPhotoModel(repositoryManagerProvider.get());
    ConfirmPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConfirmPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConfirmPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConfirmPhotoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance skips field injection, so a model made this way keeps a null Gson and Application
   * until a caller sets them.
   */
  public static ConfirmPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new ConfirmPhotoModel(repositoryManager);
  }
}
