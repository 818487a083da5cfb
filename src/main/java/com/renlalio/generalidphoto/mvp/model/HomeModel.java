/*
 * Implements HomeContract.HomeModel. It holds the repository manager passed to BaseModel and two
 * fields, Gson and Application, that Dagger fills after the constructor. It makes no data calls of
 * its own.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.HomeContract;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.HomeModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both references are null, so any later use of them fails.
        this.mGson = null;
        this.mApplication = null;
    }
}
