/*
 * Activity-scoped model that fetches photo data over Retrofit with a list call and a detail call.
 * Each call forwards its url string to the matching Api method and returns that Observable
 * untouched. Both obtain the service from the repository manager supplied to the constructor. The
 * injected Gson and Application are not read here and are cleared in onDestroy after the base
 * teardown.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.CuttingContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CuttingModel extends BaseModel implements CuttingContract.CuttingModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CuttingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhotoListResp> getPhotoList_main(String url) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getCommonlySize_main(url);
    }

    /**
     * The url is passed through unchanged; null or empty handling is left to the Api call.
     */
    @Override
    public Observable<PhotoDetailResp> getPhotoDetail_main(String url) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getSizeDetails_main(url);
    }
}
