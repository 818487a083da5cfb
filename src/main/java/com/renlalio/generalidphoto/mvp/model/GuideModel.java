/*
 * Activity-scoped model for GuideContract.GuideModel that makes no requests of its own; it holds
 * the repository manager passed to BaseModel plus a field-injected Gson and Application.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.GuideContract;

import javax.inject.Inject;

@ActivityScope
public class GuideModel extends BaseModel implements GuideContract.GuideModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
