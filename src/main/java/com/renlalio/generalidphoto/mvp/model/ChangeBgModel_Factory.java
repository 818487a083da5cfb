/*
 * Builds ChangeBgModel instances. get() constructs the model with the repository manager, then
 * fills its Gson and Application fields through ChangeBgModel_MembersInjector's static setters,
 * pulling from every provider again on each call.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBgModel_Factory implements Factory<ChangeBgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeBgModel get() {
    // Construction precedes the setter calls because they write into this instance, and each get()
    // hands out a new model.
    ChangeBgModel instance = new ChangeBgModel(repositoryManagerProvider.get());
    ChangeBgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeBgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same three providers.
   */
  public static ChangeBgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeBgModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No fields are injected here, so mGson and mApplication stay null on the result.
   */
  public static ChangeBgModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeBgModel(repositoryManager);
  }
}
