/*
 * Fills the two field-injected dependencies of a CommonlySizeModel that already exists: a Gson
 * instance and the Application. injectMembers asks each stored provider for one value per call and
 * passes it to a static setter. The setters are public, so a factory can run the constructor first
 * and then call them directly without building an injector.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonlySizeModel_MembersInjector
    implements MembersInjector<CommonlySizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonlySizeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonlySizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonlySizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonlySizeModel instance) {
    // Gson is set before Application, but each setter writes only its own field, so swapping the
    // two calls gives the same result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonlySizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonlySizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
