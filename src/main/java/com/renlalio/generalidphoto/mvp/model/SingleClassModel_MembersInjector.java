/*
 * Fills SingleClassModel's two injected fields. injectMembers reads both from stored providers.
 * The static injectMGson and injectMApplication take explicit values, and these are the calls
 * SingleClassModel_Factory makes after constructing the model.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleClassModel_MembersInjector implements MembersInjector<SingleClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SingleClassModel instance) {
    // Queries each provider on every call; sharing depends on the providers' bindings.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<SingleClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SingleClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment of the given value, null included.
   */
  public static void injectMGson(SingleClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SingleClassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
