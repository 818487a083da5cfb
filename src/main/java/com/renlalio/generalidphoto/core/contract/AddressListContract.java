/*
 * Gives access to the activity and the list's RecyclerView, and to three server calls. One fetches
 * the user's addresses, one rewrites an address by id, and one deletes an address by id.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import java.util.List;

import io.reactivex.Observable;

/**
 * The address list screen: the user's delivery addresses, to pick one for an order, edit or
 * delete.
 */
public interface AddressListContract {
    interface AddressListView extends IView {
        Activity getActivity();

        RecyclerView getMineAddressRv();
    }

    interface AddressListModel extends IModel {
        Observable<List<Address>> getAddress(String app_name, String user_name);

        /**
         * Takes the same arguments as the edit call of the single-address screen.
         */
        Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address);

        /**
         * Deletion sends only the user name and the id, with no app name.
         */
        Observable<Resp> delAddress(String user_name, int id);
    }
}
