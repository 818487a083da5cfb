/*
 * Turns address-list requests into JSON request bodies for the Api service. Each method lays out
 * field names and values in matching order, converts them to a JSON string with
 * DeviceUtils.mapToJson, wraps that as an application/json RequestBody, and returns the service's
 * Observable without subscribing. The caller chooses threads and subscribes, and onDestroy then
 * clears the injected Gson and Application.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.LogUtils;
import com.renlalio.generalidphoto.core.contract.AddressListContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.AddressListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Address>> getAddress(String app_name, String user_name) {
        // Only app_name and user_name are sent, and the result type is the address list itself
        // rather than a Resp wrapper.
        String json = DeviceUtils.mapToJson(new String[]{"app_name", "user_name"}, new String[]{app_name, user_name});
        LogUtils.log("address", "getAddress: " + json);
        Log.e("address", "getAddress: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Log.e("address", "getAddress: " + body);
        return mRepositoryManager.obtainRetrofitService(Api.class).getAddressList(body);
    }

    @Override
    public Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address) {
        // The keys and values arrays must stay aligned by index. id becomes text through id + "",
        // so 42 is sent as "42".
        String json = DeviceUtils.mapToJson(new String[]{"app_name", "user_name","id", "consignee", "phone", "address_city", "address"},
                new String[]{app_name, user_name,id + "", consignee, phone, address_city, address});
        LogUtils.log("address", "editAddress: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).editAddress(body);
    }

    @Override
    public Observable<Resp> delAddress(String user_name, int id) {
        // Deletion identifies the record only by user_name and id, with no app_name.
        String json = DeviceUtils.mapToJson(new String[]{"user_name","id"},
                new String[]{user_name, id + ""});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).delAddress(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after BaseModel's cleanup, so use after destroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
