/*
 * Search data access for an activity-scoped screen: it turns a caller-built request string into a
 * PhotoListResp stream by taking the Retrofit Api service from the repository manager. The Gson
 * and Application fields are filled by field injection after the constructor runs.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.SearchContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoByKeyword_main(String pram) {
        // Nothing is fetched here: pram goes unchanged into the gateway call, and the request only
        // runs when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPhotoByKeyword_main(pram);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected references, so they read as null after destroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
