/*
 * Network layer for print payment. Each method builds one request against the Retrofit Api service
 * taken from the repository manager and returns it as an Observable. The two payment calls send
 * the caller's string unchanged as a JSON body. The price and express calls pass plain string
 * arguments. The address lookup builds its own JSON body from a user name and an id. onDestroy
 * drops the injected Gson and Application.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.PrintingPayContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Express;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PrintingPayModel extends BaseModel implements PrintingPayContract.PrintingPayModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrintingPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<Resp> getAliPayParam(String s) {
        // s is sent exactly as given, so the caller must supply a complete JSON document; nothing
        // here wraps or checks it.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), s);
        return mRepositoryManager.obtainRetrofitService(Api.class).getAliPayInfo(body);
    }

    @Override
    public Observable<Resp> getWXPayParam(String s) {
        // Same body handling as getAliPayParam; only the endpoint differs.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), s);
        return mRepositoryManager.obtainRetrofitService(Api.class).getWXPayInfo(body);
    }

    @Override
    public Observable<QiniuYunResp> getLoken() {
        // Takes no arguments and forwards the Api call as it is.
        return mRepositoryManager.obtainRetrofitService(Api.class).getLoken();

    }

    @Override
    public Observable<GetPriceResp> getPrice_main(String version) {
        // The version string is passed straight to the endpoint.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPrice_main(version);
    }


    @Override
    public Observable<Express> getPostPrice_main(String allWeightInt) {
        // The weight travels as text, so any formatting must already be done by the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).getExpressPrice_main(allWeightInt);
    }

    @Override
    public Observable<Address> getOneAddress(String userName, int adressID) {
        // The int id is turned into text, so id 12 becomes "12" before mapToJson pairs it with the
        // key "id". The user name pairs with "user_name".
        String json = DeviceUtils.mapToJson(
                new String[]{"user_name", "id"},
                new String[]{userName, adressID + ""});
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).getOneAddress(body);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the local references are cleared; later use of them would
        // see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
