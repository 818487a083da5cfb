/*
 * Assigns Gson and Application to a ReplaceModel after it has been constructed. injectMembers uses
 * the stored providers, while the static setters take ready values. The setters are also used by
 * the factory.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceModel_MembersInjector implements MembersInjector<ReplaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReplaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReplaceModel instance) {
    // Both providers are queried on every call, so repeated injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReplaceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; a null value is stored as it is.
   */
  public static void injectMApplication(ReplaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
