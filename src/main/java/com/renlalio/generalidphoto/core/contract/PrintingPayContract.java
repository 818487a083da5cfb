/*
 * Lays out the printing payment screen for its presenter: the view lends a widget for each price,
 * photo and address field, and the model wraps six server calls, from payment parameters to
 * postage and the address, as Observables.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Express;
import com.renlalio.generalidphoto.mvp.model.entity.GetPriceResp;
import com.renlalio.generalidphoto.mvp.model.entity.QiniuYunResp;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The printing payment screen: the photo, its print and postage prices, the delivery address and
 * the payment.
 */
public interface PrintingPayContract {
    interface PrintingPayView extends IView {
        Activity getActivity();

        TextView getTitleView();

        TextView getSizeView();

        ImageView getPhotoView();

        TextView getPrintPriceView();

        TextView getPostPriceView();

        TextView getTotalPriceView();

        TextView getConsigneeView();

        TextView getPhoneView();

        TextView getAddressView();

        /**
         * A separate widget for the case with no address, kept beside the consignee, phone and
         * address fields.
         */
        TextView getNoAddressView();
    }

    interface PrintingPayModel extends IModel {
        /**
         * Same shape as the electronic payment model's call: a string goes in and a Resp comes
         * back.
         */
        Observable<Resp> getAliPayParam(String s);

        Observable<Resp> getWXPayParam(String s);

        Observable<QiniuYunResp> getLoken();

        Observable<GetPriceResp> getPrice_main(String version);

        /**
         * The weight is passed as a String, not a number, and the postage comes back as an
         * Express.
         */
        Observable<Express> getPostPrice_main(String allWeightInt);

        /**
         * Takes the user name and an int address id, and yields a single Address.
         */
        Observable<Address> getOneAddress(String userName, int adressID);
    }
}
