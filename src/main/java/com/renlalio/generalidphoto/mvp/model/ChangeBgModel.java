/*
 * Model for the background-change screen carrying only lifecycle handling. BaseModel gets the
 * repository manager via the constructor, Gson and Application are field-injected later, and
 * onDestroy clears them.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.ChangeBgContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeBgModel extends BaseModel implements ChangeBgContract.ChangeBgModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeBgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BaseModel's own cleanup, so reads after destroy see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
