/*
 * Lets Dagger produce LoginOnModel objects. The constructor receives the repository manager, and
 * LoginOnModel_MembersInjector's static helpers then set Gson and Application. Because each get()
 * builds a new object and reads each provider once, any sharing or scoping comes from the
 * providers handed in.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

public final class LoginOnModel_Factory implements Factory<LoginOnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginOnModel get() {
    // The field assignments must follow construction. register() reads mRepositoryManager, which
    // the constructor sets through BaseModel.
    LoginOnModel instance = new LoginOnModel(repositoryManagerProvider.get());
    LoginOnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginOnModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginOnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOnModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the object through the constructor alone. The two field values are not supplied
   * and stay null.
   */
  public static LoginOnModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginOnModel(repositoryManager);
  }
}
