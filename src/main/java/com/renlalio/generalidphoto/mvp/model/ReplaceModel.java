/*
 * Model that fetches a Clothes result for a given id through the Api endpoint repalceClothes,
 * using the Retrofit service from the inherited repository manager. onDestroy drops the injected
 * Gson and Application references.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.ReplaceContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Clothes;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReplaceModel extends BaseModel implements ReplaceContract.ReplaceModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Clothes> Repalce(int id) {
        // The id is passed unchanged; no range check is made here, so the server decides what an
        // unknown id returns.
        return mRepositoryManager.obtainRetrofitService(Api.class).repalceClothes(id);

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the local references are cleared, so later use sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
