/*
 * Builds the request bodies for adding, editing and fetching a single address. Each method lists
 * field names and values in matching order, turns them into a JSON string with
 * DeviceUtils.mapToJson, wraps it as an application/json RequestBody, and returns the Api
 * service's Observable unsubscribed. Subscribing and threading are left to the caller, and
 * onDestroy clears the injected fields.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.app.utils.LogUtils;
import com.renlalio.generalidphoto.core.contract.AddressContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AddressModel extends BaseModel implements AddressContract.AddressModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> addAddress(String app_name, String user_name, String consignee, String phone, String address_city, String address) {
        // No id is sent when adding. The six keys line up with the six values by position, so a
        // new field must be inserted into both arrays at the same index.
        String json = DeviceUtils.mapToJson(new String[]{"app_name", "user_name", "consignee", "phone", "address_city", "address"},
                new String[]{app_name, user_name, consignee, phone, address_city, address});
        LogUtils.log("address", "addAddress: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).addAddress(body);
    }

    @Override
    public Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address) {
        // This uses the same field layout as adding plus id, which is stringified with id + "", so
        // 7 becomes "7".
        String json = DeviceUtils.mapToJson(new String[]{"app_name", "user_name","id", "consignee", "phone", "address_city", "address"},
                new String[]{app_name, user_name,id + "", consignee, phone, address_city, address});
        LogUtils.log("address", "editAddress: " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).editAddress(body);
    }

    @Override
    public Observable<Address> getOneAddress(String user_name, int id) {
        // Lookup sends only user_name and id, and the service's Observable is typed to a single
        // Address, not a Resp.
        String json = DeviceUtils.mapToJson(new String[]{"user_name","id"},
                new String[]{ user_name,id + ""});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).getOneAddress(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after BaseModel's cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
