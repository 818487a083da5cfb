/*
 * Activity-scoped model for the privacy policy screen that makes no data calls of its own. It only
 * holds the repository manager passed to its base class, plus the injected Gson and Application,
 * and clears those two fields in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.PrivacyPolicyContract;

import javax.inject.Inject;

@ActivityScope
public class PrivacyPolicyModel extends BaseModel implements PrivacyPolicyContract.PrivacyPolicyModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrivacyPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
