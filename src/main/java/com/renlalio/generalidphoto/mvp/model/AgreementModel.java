/*
 * Model behind AgreementContract.Model with lifecycle handling only. The constructor hands the
 * repository manager to BaseModel, Gson and Application are injected into fields afterwards, and
 * onDestroy releases both.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.AgreementContract;

import javax.inject.Inject;

@ActivityScope
public class AgreementModel extends BaseModel implements AgreementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after BaseModel's cleanup, so the fields read null once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
