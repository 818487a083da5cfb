/*
 * Injects Gson and Application into a PrintingOrderModel that already exists. injectMembers reads
 * both values from its providers. The static setters are also used by the factory right after
 * construction.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintingOrderModel_MembersInjector
    implements MembersInjector<PrintingOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintingOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrintingOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrintingOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrintingOrderModel instance) {
    // Both providers are asked again on every call, so a second injection overwrites the earlier
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrintingOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMApplication(PrintingOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
