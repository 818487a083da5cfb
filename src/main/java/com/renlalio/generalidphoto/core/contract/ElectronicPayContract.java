/*
 * Lays out the payment screen's two sides for its presenter: the screen lends its activity and its
 * price text, pay button, title and image widgets, and the model returns each server request as an
 * RxJava Observable that the presenter subscribes to.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The electronic photo payment screen: the photo is uploaded, paid for and saved to the album.
 */
public interface ElectronicPayContract {
    interface ElectronicPayView extends IView {
        Activity getActivity();

        TextView getPrice();

        Button getPayButton();

        TextView getTitleView();

        ImageView getImageView();
    }

    interface ElectronicPayModel extends IModel {
        /**
         * Takes the request as a JSON string and hands back the reply as a Resp; getWXPayParam
         * below has the same shape.
         */
        Observable<Resp> getAliPayParam(String json);

        Observable<Resp> getWXPayParam(String json);

        Observable<QiniuYunResp> getLoken();

        Observable<GetPriceResp> getPrice_main(String AppName);
    }
}
