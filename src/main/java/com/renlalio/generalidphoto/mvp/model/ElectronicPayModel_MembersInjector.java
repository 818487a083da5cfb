/*
 * Sets mGson and mApplication on an ElectronicPayModel created elsewhere. An instance from create
 * keeps one provider per field. On every injectMembers call it fetches a value from each provider
 * and stores it through a public static setter, which ElectronicPayModel_Factory also calls
 * straight after construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicPayModel_MembersInjector
    implements MembersInjector<ElectronicPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElectronicPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectronicPayModel instance) {
    // The two setters touch separate fields, so their order does not change the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectronicPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElectronicPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
