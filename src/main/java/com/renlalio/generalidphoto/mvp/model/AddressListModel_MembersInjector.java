/*
 * Supplies AddressListModel's field injection. injectMembers fetches a Gson and an Application
 * from its providers and passes them to the static setters, which the factory also calls right
 * after construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListModel_MembersInjector
    implements MembersInjector<AddressListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressListModel instance) {
    // Gson is injected first, then Application, and each call pulls new values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes rely on the model's package-private fields and on this class living in the
   * same package.
   */
  public static void injectMGson(AddressListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddressListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
