/*
 * Handles ChangeBgModel's field injection. injectMembers takes a Gson and an Application from its
 * providers and hands them to the static setters, which ChangeBgModel_Factory also uses after
 * construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBgModel_MembersInjector implements MembersInjector<ChangeBgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeBgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeBgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeBgModel instance) {
    // Gson goes in first, then Application, with providers queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the model's field is package-private and this class shares the
   * package.
   */
  public static void injectMGson(ChangeBgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChangeBgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
