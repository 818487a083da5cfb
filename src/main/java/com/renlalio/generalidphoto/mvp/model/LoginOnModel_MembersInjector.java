/*
 * Assigns Gson and Application into a LoginOnModel after it exists. injectMembers reads both
 * providers and delegates to the static helpers, which LoginOnModel_Factory also calls directly.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoginOnModel_MembersInjector implements MembersInjector<LoginOnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginOnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginOnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginOnModel instance) {
    // Gson is set before Application. A null returned by a provider is written as is, because the
    // helpers do not check their arguments.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LoginOnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a direct field write, so it replaces any earlier value, including one cleared by
   * onDestroy.
   */
  public static void injectMApplication(LoginOnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
