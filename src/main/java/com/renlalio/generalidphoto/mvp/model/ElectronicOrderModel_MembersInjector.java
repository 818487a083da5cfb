/*
 * Writes the Gson and Application fields of an ElectronicOrderModel that is already built. Each
 * injectMembers call takes one fresh value from each provider and passes it to a public static
 * setter. ElectronicOrderModel_Factory uses those setters directly instead of creating this
 * injector.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicOrderModel_MembersInjector
    implements MembersInjector<ElectronicOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElectronicOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectronicOrderModel instance) {
    // A second call overwrites both fields with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectronicOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElectronicOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
