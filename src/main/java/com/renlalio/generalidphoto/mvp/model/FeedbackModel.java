/*
 * Activity-scoped model that submits user feedback. feedback builds JSON from parallel key and
 * value arrays via DeviceUtils.mapToJson and wraps it as an application/json body. It returns the
 * Observable from Api.feedback, obtained through the repository manager. Gson and Application are
 * field-injected, not read here, and nulled in onDestroy.
 */
package com.renlalio.generalidphoto.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.generalidphoto.app.utils.DeviceUtils;
import com.renlalio.generalidphoto.core.contract.FeedbackContract;
import com.renlalio.generalidphoto.mvp.model.api.Api;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.FeedbackModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each value sits at the same array index as its key: feedbackText under FeedbackText, userID
     * under UserID and AppName under APPName. The clientType parameter does not reach the body.
     */
    @Override
    public Observable<Resp> feedback(String feedbackText, String userID, String clientType, String AppName) {
        // the client type is always sent as "Android"
        String json = DeviceUtils.mapToJson(new String[]{"FeedbackText", "UserID", "Client_Type", "APPName"}, new String[]{feedbackText, userID, "Android", AppName});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).feedback(body);
    }
}
