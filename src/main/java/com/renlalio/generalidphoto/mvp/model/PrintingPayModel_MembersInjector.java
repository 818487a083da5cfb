/*
 * Fills Gson and Application on a PrintingPayModel that already exists. injectMembers uses the
 * stored providers, and the static setters take values directly. The factory calls those setters
 * right after it constructs the model.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintingPayModel_MembersInjector
    implements MembersInjector<PrintingPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintingPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrintingPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PrintingPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrintingPayModel instance) {
    // The providers are asked anew on each call, so repeated injection replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PrintingPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment; a null argument is stored unchanged.
   */
  public static void injectMApplication(PrintingPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
