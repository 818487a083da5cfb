package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The feedback screen: the user's text is sent to the server together with the user id.
 */
public interface FeedbackContract {
    interface FeedbackView extends IView {
        Activity getActivity();

        EditText getContentEdit();
    }

    interface FeedbackModel extends IModel {
        Observable<Resp> feedback(String feedbackText, String userID, String clientType, String AppName);
    }
}
