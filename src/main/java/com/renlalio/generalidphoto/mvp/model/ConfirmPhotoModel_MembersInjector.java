/*
 * Sets Gson and Application on a ConfirmPhotoModel that already exists. An injector built with
 * create holds one provider per field. On each injectMembers call it takes one value from each
 * provider and writes it through the matching static setter. ConfirmPhotoModel_Factory calls those
 * setters itself right after construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPhotoModel_MembersInjector
    implements MembersInjector<ConfirmPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConfirmPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConfirmPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoModel instance) {
    // A repeat call replaces both fields with whatever the providers return that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConfirmPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConfirmPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
