/*
 * Produces ElectronicOrderModel objects by running the constructor with an IRepositoryManager from
 * its provider and then setting Gson and Application through ElectronicOrderModel_MembersInjector.
 * No instance is cached in this class. Each get() constructs a new model and queries all three
 * providers again.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicOrderModel_Factory implements Factory<ElectronicOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicOrderModel get() {
    // Field injection follows construction, so mGson and mApplication stay null until the two
    // setter calls below finish. getOrderList reads neither field, so it works the same on a model
    // from newInstance.
    ElectronicOrderModel instance = new ElectronicOrderModel(repositoryManagerProvider.get());
    ElectronicOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance builds the model without the Gson and Application fields; the caller sets them if
   * it needs them.
   */
  public static ElectronicOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicOrderModel(repositoryManager);
  }
}
