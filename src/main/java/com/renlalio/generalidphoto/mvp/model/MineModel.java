/*
 * Implements MineContract.MineContractModel. loginOut() turns its arguments into a JSON body and
 * sends it through the Api Retrofit service obtained from the repository manager. Dagger sets the
 * Gson and Application fields after construction, and onDestroy sets them back to null.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.MineContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.MineContractModel{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> loginOut(String appName, String phone) {
        // mapToJson matches keys to values by position, so appName fills APP_Name and phone fills
        // User_Phone. The two arrays must stay the same length and in the same order.
        String json = DeviceUtils.mapToJson(new String[]{"APP_Name","User_Phone"}, new String[]{appName,phone});
        // The body is labelled application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        // The request goes out only when the returned Observable is subscribed to, and nothing
        // here subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).loginOut(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
