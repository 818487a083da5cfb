/*
 * Lays out the printing orders screen: the view lends the activity, the list and the empty page
 * layout, and the model returns the orders as an Observable.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import java.util.List;

import io.reactivex.Observable;

/**
 * The printing orders screen: the logged-in user's printing orders, or an empty page.
 */
public interface PrintingOrderContract {
    interface PrintingOrderView extends IView {
        Activity getActivity();

        RecyclerView getRecyclerView();

        /**
         * Hands over the layout itself instead of an on/off call, so whoever holds it sets its
         * visibility.
         */
        LinearLayout getEmptyView();
    }

    interface PrintingOrderModel extends IModel {
        Observable<List<MyOrder>> getOrderList(String name, String user);
    }
}
