/*
 * Model for the photo type screen. It fetches a photo list by passing a URL to the Retrofit Api
 * service taken from the inherited repository manager. When destroyed, it drops its injected Gson
 * and Application references.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.PhotoTypeContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhotoTypeModel extends BaseModel implements PhotoTypeContract.PhotoTypeMvpModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhotoTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoList_main(String url) {
        // The URL goes to getCommonlySize_main unchanged; no check or rewriting happens here.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getCommonlySize_main(url);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the local references are cleared; code that uses them
        // after this sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
