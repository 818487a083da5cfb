package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The Mine tab: the user's avatar and login text, logging out and cancelling the account.
 */
public interface MineContract {
    interface MineContractView extends IView {
        Activity getActivity();

        ImageView getAvatarView();

        TextView getLoginTextView();
    }

    interface MineContractModel extends IModel {
        Observable<Resp> loginOut(String appName, String phone);
    }
}
