/*
 * Pairs getters for the screen's activity and form fields with three server calls. One adds an
 * address, one edits an address chosen by its id, and one loads a single address by user name and
 * id.
 */
package com.renlalio.generalidphoto.core.contract;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renlalio.generalidphoto.mvp.model.entity.Address;
import com.renlalio.generalidphoto.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * The add/edit address screen: consignee, phone, region and street of one delivery address.
 */
public interface AddressContract {
    interface AddressView extends IView {
        Activity getActivity();

        EditText getConsigneeEdit();

        EditText getPhoneEdit();

        /**
         * Shows the picked province, city and area.
         */
        TextView getRegionView();

        EditText getDetailEdit();

        RadioButton getManButton();

        RadioButton getWomanButton();
    }

    interface AddressModel extends IModel {
        Observable<Resp> addAddress(String app_name, String user_name, String consignee, String phone, String address_city, String address);

        /**
         * Takes the same fields as addAddress plus the id of the address being replaced.
         */
        Observable<Resp> editAddress(String app_name, String user_name, int id, String consignee, String phone, String address_city, String address);

        /**
         * Unlike the two writes, this lookup sends no app name.
         */
        Observable<Address> getOneAddress(String user_name, int id);
    }
}
