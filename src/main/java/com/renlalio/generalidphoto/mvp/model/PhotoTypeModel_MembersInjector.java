/*
 * Assigns Gson and Application to a PhotoTypeModel after it has been constructed. injectMembers
 * pulls both values from the stored providers. The static setters let the factory inject values it
 * already holds.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoTypeModel_MembersInjector implements MembersInjector<PhotoTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhotoTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoTypeModel instance) {
    // Each call queries both providers again instead of reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhotoTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; a null Application passes through without any check.
   */
  public static void injectMApplication(PhotoTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
