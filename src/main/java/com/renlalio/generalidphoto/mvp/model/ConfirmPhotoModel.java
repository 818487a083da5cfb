/*
 * Activity-scoped model behind ConfirmPhotoContract.Model that makes no requests of its own; it
 * only holds the repository manager given to BaseModel plus a field-injected Gson and Application.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.core.contract.ConfirmPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class ConfirmPhotoModel extends BaseModel implements ConfirmPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
