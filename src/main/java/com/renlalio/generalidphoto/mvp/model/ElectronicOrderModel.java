/*
 * Activity-scoped model that requests the order list for an app and user. getOrderList packs the
 * two names into JSON with DeviceUtils.mapToJson and wraps that as an application/json request
 * body. It passes the body to the Api service from the repository manager, logs the body at error
 * level and returns the Observable. The injected Gson and Application go unused here and are
 * nulled in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.ElectronicOrderContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ElectronicOrderModel extends BaseModel implements ElectronicOrderContract.ElectronicOrderModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<List<MyOrder>> getOrderList(String appName, String userName) {
        // The key array and the value array are passed in matching order, so key index 0,
        // app_name, sits beside appName and index 1, user_name, beside userName.
        String json = DeviceUtils.mapToJson(new String[]{"app_name", "user_name"}
                , new String[]{appName, userName});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<List<MyOrder>> orderList = mRepositoryManager.obtainRetrofitService(Api.class).getOrderList(body);
        Log.e("getOrderList", "getOrderList: "+body);
        return orderList;
    }
}
