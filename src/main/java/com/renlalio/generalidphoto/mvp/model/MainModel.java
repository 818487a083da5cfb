/*
 * Implements MainContract.MainModel. Each data method forwards its arguments unchanged to the
 * matching method of the Api Retrofit service, which it obtains from the repository manager on
 * every call. The method returns that Observable without subscribing to it. Besides what BaseModel
 * holds, the only state is the injected Gson and Application fields, which onDestroy sets to null.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.MainContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.BaseBean;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.MainModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> advertisement(String type) {
        // type goes to Api.advertisement unchanged. No empty or null check happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class).advertisement(type);
    }

    @Override
    public Observable<BaseBean> setStatics(String userId, String devicesModel, String equipment) {
        // The arguments follow Api.setStatics' order. All three are Strings, so the compiler would
        // not catch devicesModel and equipment being swapped.
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(userId,devicesModel,equipment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this, mGson and mApplication are null. The Api-backed methods do not read either
        // field, because they use only mRepositoryManager.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> firstLogin(String userId) {
        // Passes userId straight through. The call is returned as an Observable of BaseBean, and
        // the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(userId);
    }

    @Override
    public Observable<BaseBean> activation(String userId, String authorizationCode) {
        // userId and authorizationCode are passed in this order to Api.activation, with no checks
        // on either value.
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(userId,authorizationCode);
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String userId,String device, String intentKey) {
        // Both the parameter order and the two argument names match Api.firstOpenStatics as called
        // here.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(userId,device,intentKey);
    }
}
