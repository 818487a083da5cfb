package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The login screen: third-party sign-in, then registration of the signed-in user with the server.
 * The view is named LoginModel2, as the existing activity and presenter factory call it.
 */
public interface LoginContract {
    interface LoginModel2 extends IView {
        Activity getActivity();
    }

    interface LoginModel extends IModel {
        Observable<Resp> register(String code, String phone, String userId);
    }
}
