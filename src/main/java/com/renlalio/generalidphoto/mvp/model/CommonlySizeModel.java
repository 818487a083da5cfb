/*
 * Model for the commonly used sizes list. getPhotoList_main forwards a url to the Api service's
 * getCommonlySize_main and returns its Observable of PhotoListResp, while the injected Gson and
 * Application are cleared in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.CommonlySizeContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommonlySizeModel extends BaseModel implements CommonlySizeContract.CommonlySizeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonlySizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The url is passed to the service call as given; null or empty urls are not checked here.
     */
    @Override
    public Observable<PhotoListResp> getPhotoList_main(String url) {
        // The service is obtained from the repository manager on each call and its Observable is
        // returned without subscribing, so subscription and threading are up to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCommonlySize_main(url);
    }
}
