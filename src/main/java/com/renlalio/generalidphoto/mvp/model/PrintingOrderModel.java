/*
 * Model for the printing order list. It packs the app name and user name into a JSON body and
 * posts it through the Retrofit Api service from the repository manager. The orders come back as
 * an Observable list. The injected Gson and Application are dropped in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.PrintingOrderContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PrintingOrderModel extends BaseModel implements PrintingOrderContract.PrintingOrderModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrintingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MyOrder>> getOrderList(String name, String user) {

        // Keys and values are paired by position, so "app_name" gets name and "user_name" gets
        // user. Both arrays must keep the same length and order.
        String json = DeviceUtils.mapToJson(
                new String[]{"app_name", "user_name"},
                new String[]{name, user});
        // The JSON text is sent with media type application/json.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"), json);

        return mRepositoryManager.obtainRetrofitService(Api.class).getOrderList(body);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the Gson and Application references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
