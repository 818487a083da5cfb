/*
 * Lays out the order details screen for its presenter: the view lends one widget per order field,
 * the logistics layout and the received button, and the model fetches the order as an Observable.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import io.reactivex.Observable;

/**
 * The order details screen: one printing order's consignee, payment, logistics and the "received"
 * button.
 */
public interface OrderDetailsContract {
    interface View extends IView {
        Activity getActivity();

        TextView getOrderNoView();

        TextView getConsigneeView();

        TextView getPhoneView();

        TextView getAddressView();

        TextView getPayTypeView();

        TextView getCreateDateView();

        TextView getPriceView();

        LinearLayout getLogisticsLayout();

        Button getReceivedView();

        TextView getLogisticsNoView();
    }

    interface Model extends IModel {
        /**
         * Yields a single MyOrder, where the order list models yield a List of them.
         */
        Observable<MyOrder> getOrderInfo_main(String url);
    }
}
