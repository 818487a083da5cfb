/*
 * Activity-scoped model whose four methods each obtain the Api service from the repository manager
 * and return its Observable. getAliPayParam and getWXPayParam take a JSON string already built by
 * the caller, wrap it as an application/json body and send it to getSaveAliPayInfo or
 * getSaveWXPayInfo. getLoken passes no arguments and getPrice_main passes the app name straight
 * through. Gson and Application are injected but unused here, and are cleared after the base
 * teardown in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.ElectronicPayContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ElectronicPayModel extends BaseModel implements ElectronicPayContract.ElectronicPayModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> getAliPayParam(String json) {
        // The string is not parsed or checked here; whatever the caller supplies becomes the
        // request body as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getSaveAliPayInfo(body);
    }

    @Override
    public Observable<Resp> getWXPayParam(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getSaveWXPayInfo(body);
    }

    @Override
    public Observable<QiniuYunResp> getLoken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLoken();
    }

    @Override
    public Observable<GetPriceResp> getPrice_main(String AppName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getPrice_main(AppName);
    }
}
