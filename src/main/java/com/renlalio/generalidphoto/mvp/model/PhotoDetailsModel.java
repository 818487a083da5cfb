/*
 * Implements PhotoDetailsContract.Model. It passes a URL to the Api Retrofit service obtained from
 * the repository manager and returns the resulting Observable of PhotoDetailResp. The Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.PhotoDetailsContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoDetailResp;

import io.reactivex.Observable;

@ActivityScope
public class PhotoDetailsModel extends BaseModel implements PhotoDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhotoDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhotoDetailResp> getPhotoDetail_main(String url) {
        // The method getPhotoDetail_main forwards to Api.getSizeDetails_main, passing url
        // unchanged. Subscribing, and so when the request runs, is left to the caller.
        return mRepositoryManager.obtainRetrofitService(Api.class).getSizeDetails_main(url);
    }
}
