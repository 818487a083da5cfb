package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.MyOrder;

import java.util.List;

import io.reactivex.Observable;

/**
 * The electronic photo orders screen: the logged-in user's orders, or an empty page.
 */
public interface ElectronicOrderContract {
    interface ElectronicOrderView extends IView {
        Activity getActivity();

        RecyclerView getRecyclerView();

        /**
         * Shows the empty page instead of the list when isEmpty is true, and the list otherwise.
         */
        void showEmptyView(boolean isEmpty);
    }

    interface ElectronicOrderModel extends IModel {
        Observable<List<MyOrder>> getOrderList(String appName, String userName);
    }
}
