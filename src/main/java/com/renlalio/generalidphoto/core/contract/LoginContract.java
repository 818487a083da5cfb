package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The login screen: third-party sign-in, then registration of the signed-in user with the server.
 */
public interface LoginContract {
    interface LoginView extends IView {
        Activity getActivity();
    }

    interface LoginModel extends IModel {
        Observable<Resp> register(String code, String phone, String userId);
    }
}
