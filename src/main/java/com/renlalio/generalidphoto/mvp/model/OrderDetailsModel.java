/*
 * Implements OrderDetailsContract.Model. It fetches order data by passing a URL to the Api
 * Retrofit service obtained from the repository manager. Dagger injects the Gson and Application
 * fields after the constructor, and onDestroy clears them.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.OrderDetailsContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import io.reactivex.Observable;

@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MyOrder> getOrderInfo_main(String url) {
        // The method getOrderInfo_main forwards to Api.getOrderDetail_main, passing url unchanged.
        // The Observable of MyOrder is returned unsubscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).getOrderDetail_main(url);
    }

}
