/*
 * Data access for an activity-scoped screen that yields a PhotoListResp stream from the Api
 * service's gateway call. The Gson and Application fields are injected after the constructor and
 * cleared again on destroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.SingleClassContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.PhotoListResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SingleClassModel extends BaseModel implements SingleClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SingleClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PhotoListResp> getPhotoList_main(String pram) {
        // Delegates to getCommonlySize_main, which sends pram as the single query value to the
        // shared gateway URL. The request starts only on subscription.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCommonlySize_main(pram);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }
}
