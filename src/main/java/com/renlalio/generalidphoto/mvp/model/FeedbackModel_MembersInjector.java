/*
 * Field injector that writes Gson and Application into a FeedbackModel after construction. For
 * each injectMembers call it fetches one value from each provider and assigns it through a public
 * static setter. FeedbackModel_Factory invokes the same setters directly.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedbackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    // The two assignments are independent: either order leaves the instance in the same state, and
    // repeating the call just overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FeedbackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
