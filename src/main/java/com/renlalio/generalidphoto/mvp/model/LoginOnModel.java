/*
 * Implements LoginContract.LoginModel. register() builds a JSON request body and sends it through
 * the Api Retrofit service obtained from the repository manager. Dagger sets the Gson and
 * Application fields after construction, and onDestroy clears them.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.LoginContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginOnModel extends BaseModel implements LoginContract.LoginModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginOnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> register(String code, String phone, String userId) {
        // mapToJson pairs keys with values by position: phone goes to User_Phone and userId to
        // User_Name. User_Pwd is built from DeviceUtils.encode applied to a fixed literal and then
        // upper-cased, so no argument changes that field.
        String json = DeviceUtils.mapToJson(new String[]{"User_Phone","User_Name","User_Pwd"}, new String[]{phone,userId,DeviceUtils.encode("123456").toUpperCase()});
        // The body carries the content type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        // code is passed to Api.register as its own argument, separate from the JSON body. Nothing
        // here subscribes, so the caller chooses when the request runs and on which thread.
        return mRepositoryManager.obtainRetrofitService(Api.class).register(body,code);
    }
}
