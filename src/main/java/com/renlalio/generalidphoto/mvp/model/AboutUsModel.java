/*
 * Model for the about-us screen that holds only lifecycle handling. BaseModel receives the
 * repository manager through the constructor, Gson and Application arrive by field injection
 * afterwards, and onDestroy drops them.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.AboutUsContract;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.AboutUsModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after BaseModel's own cleanup, so any read after destroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
