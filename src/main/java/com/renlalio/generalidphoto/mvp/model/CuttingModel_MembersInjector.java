/*
 * Field injector for CuttingModel that writes mGson and mApplication on an instance created
 * elsewhere. injectMembers pulls one value from each of its two providers per call and hands each
 * to a public static setter. CuttingModel_Factory invokes these same setters right after the
 * constructor.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuttingModel_MembersInjector implements MembersInjector<CuttingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CuttingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CuttingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CuttingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CuttingModel instance) {
    // Each setter writes only its own field, so these two lines do not depend on each other's
    // order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CuttingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CuttingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
