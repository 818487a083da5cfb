/*
 * Supplies ReplaceModel instances to Dagger. It constructs each one with a repository manager from
 * its provider, then fills Gson and Application through ReplaceModel_MembersInjector. Every get()
 * call asks all three stored providers again.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceModel_Factory implements Factory<ReplaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplaceModel get() {
    // The instance must exist before the static setters below can write its fields.
    ReplaceModel instance = new ReplaceModel(repositoryManagerProvider.get());
    ReplaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers without calling any of them.
   */
  public static ReplaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so this method sets neither mGson nor mApplication.
   */
  public static ReplaceModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplaceModel(repositoryManager);
  }
}
