/*
 * Creates AgreementModel instances. get() constructs the model with the repository manager, then
 * sets Gson and Application using AgreementModel_MembersInjector's static setters, calling each
 * provider's get() anew every time.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreementModel get() {
    // The setters need an instance to write into, so construction happens before injection, and
    // each get() returns a separate model.
    AgreementModel instance = new AgreementModel(repositoryManagerProvider.get());
    AgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, equivalent to its constructor.
   */
  public static AgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, which leaves mGson and mApplication null on the returned model.
   */
  public static AgreementModel newInstance(IRepositoryManager repositoryManager) {
    return new AgreementModel(repositoryManager);
  }
}
