/*
 * Holds one delivery address: an id, a user name, the consignee, phone, street address, city and
 * an int state. The Parcel constructor is the only code here that sets the fields. Getters read
 * them, and toString prints all seven for logging.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import android.os.Parcel;

import java.io.Serializable;

/**
 * 地址信息
 */
public class Address implements Serializable {

    private int id;
    private String user_name;
    private String consignee;
    private String phone;
    private String address;
    private String address_city;
    private int state;

    /**
     * Reads the seven fields in a fixed order: an int, five strings, then an int. Whatever wrote
     * the Parcel must have used exactly this order and these types, or every later field comes out
     * shifted.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        user_name = in.readString();
        consignee = in.readString();
        phone = in.readString();
        address = in.readString();
        address_city = in.readString();
        state = in.readInt();
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return address_city;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public String getUsername() {
        return user_name;
    }


    @Override
    public String toString() {
        return "Address{" +
                "id=" + id +
                ", user_name='" + user_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", address_city='" + address_city + '\'' +
                ", state=" + state +
                '}';
    }
}
