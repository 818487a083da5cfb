/*
 * Lays out the main screen for its presenter: the view lends the activity, the pager, the pager's
 * fragment manager and the radio group, and the model returns each start-up server call as an
 * Observable to subscribe to.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.BaseBean;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;
import com.renlalio.generalidphoto.mvp.ui.weight.NoScrollViewPager;

import io.reactivex.Observable;

/**
 * The main screen: a two-page pager (home and mine) switched by a radio group, plus the start-up
 * statistics, activation and advertisement requests.
 */
public interface MainContract {
    interface MainView extends IView {
        Activity getActivity();

        NoScrollViewPager getViewPager();

        FragmentManager getPagerFragmentManager();

        RadioGroup getRadioGroup();
    }

    interface MainModel extends IModel {
        /**
         * Only this call replies with a Resp; the four calls below reply with a BaseBean.
         */
        Observable<Resp> advertisement(String type);

        /**
         * Each of these four calls takes the user id as its first argument.
         */
        Observable<BaseBean> setStatics(String userId, String devicesModel, String equipment);

        Observable<BaseBean> firstLogin(String userId);

        /**
         * Sends the user id together with an authorization code; the outcome comes back as a
         * BaseBean.
         */
        Observable<BaseBean> activation(String userId, String authorizationCode);

        Observable<BaseBean> firstOpenStatics(String userId, String device, String intentKey);
    }
}
