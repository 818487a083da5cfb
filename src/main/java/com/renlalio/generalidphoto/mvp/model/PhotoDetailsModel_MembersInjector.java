/*
 * Fills the two injected fields of an already built PhotoDetailsModel. It does this either from
 * stored providers through injectMembers, or directly through the static setters that the model's
 * factory calls right after construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDetailsModel_MembersInjector
    implements MembersInjector<PhotoDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhotoDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoDetailsModel instance) {
    // Both providers are asked again on each call, so injecting the same instance twice reassigns
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so that field must stay reachable from this package; a null
   * argument is stored as it is.
   */
  public static void injectMGson(PhotoDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
