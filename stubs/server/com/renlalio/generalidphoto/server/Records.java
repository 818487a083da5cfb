package com.renlalio.generalidphoto.server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state the server replacement keeps in memory, one small class per kind of record. Tests read
 * these through the getters of {@link IdPhotoServer}.
 */
public final class Records {
    private Records() {
    }

    /** An account created by register (or one of the two reserved accounts held from the start). */
    public static final class Account {
        public final String phone;
        public final String name;
        public final String appName;
        public final long created;
        /** Never handed out: the reserved accounts' password is known to nobody. */
        private final String password;

        Account(String phone, String name, String password, String appName) {
            this.phone = phone;
            this.name = name;
            this.password = password;
            this.appName = appName;
            this.created = System.currentTimeMillis();
        }

        boolean hasPassword(String candidate) {
            return password.equals(candidate);
        }
    }

    /** One start-up report: kind is "activation", "GetAPPCount", "DownLoad_Open" or "Insert_Activation". */
    public static final class StatRecord {
        public final String kind;
        /** The query parameters as sent, in order. */
        public final Map<String, String> params;
        public final long time;

        StatRecord(String kind, Map<String, String> params) {
            this.kind = kind;
            this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
            this.time = System.currentTimeMillis();
        }
    }

    /** One feedback entry as posted. */
    public static final class Feedback {
        public final String text;
        public final String userId;
        public final String clientType;
        public final String appName;
        public final long time;

        Feedback(String text, String userId, String clientType, String appName) {
            this.text = text;
            this.userId = userId;
            this.clientType = clientType;
            this.appName = appName;
            this.time = System.currentTimeMillis();
        }
    }

    /** A delivery address of one user; toJson gives the app's Address entity. */
    public static final class Address {
        public final int id;
        public final String userName;
        public String appName;
        public String consignee;
        public String phone;
        public String addressCity;
        public String address;
        public int state;

        Address(int id, String userName) {
            this.id = id;
            this.userName = userName;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("user_name", userName);
            o.addProperty("consignee", consignee);
            o.addProperty("phone", phone);
            o.addProperty("address", address);
            o.addProperty("address_city", addressCity);
            o.addProperty("state", state);
            return o;
        }
    }

    /**
     * An order: commodityId 0 is an electronic copy, otherwise the catalogue id of the printed size.
     * state 0 = unpaid, 1 = paid; logisticsState 0 = not shipped, 1 = shipped, 2 = finished.
     */
    public static final class Order {
        public final int id;
        public final String orderNo;
        public final String userName;
        public final long created;
        public int typeId;
        public String typeName;
        public int commodityId;
        public String commodityName;
        public String describe;
        public String appName;
        public String clientId;
        public String phoneType;
        public String payType;
        /** The Qiniu key of the uploaded picture. */
        public String imageKey;
        public int count;
        public double commodityPrice;
        public double postPrice;
        public double price;
        public double payPrice;
        public String consignee = "";
        public String phone = "";
        public String address = "";
        public String addressCity = "";
        public int state;
        public String successDate;
        public String logisticsName = "";
        public String logisticsNo = "";
        public int logisticsState;

        Order(int id, String orderNo, String userName) {
            this.id = id;
            this.orderNo = orderNo;
            this.userName = userName;
            this.created = System.currentTimeMillis();
        }

        /** The app's MyOrder entity; pictureAddress is where the uploaded picture is served. */
        JsonObject toJson(String createDate, String pictureAddress) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("order_no", orderNo);
            o.addProperty("type_id", typeId);
            o.addProperty("type_name", typeName);
            o.addProperty("commodity_id", commodityId);
            o.addProperty("commodity_name", commodityName);
            o.addProperty("describe", describe);
            o.addProperty("user_name", userName);
            o.addProperty("client_id", clientId);
            o.addProperty("phone_type", phoneType);
            o.addProperty("state", state);
            o.addProperty("delete_state", 0);
            o.addProperty("with_state", 0);
            o.addProperty("create_date", createDate);
            o.addProperty("success_date", successDate);
            o.addProperty("logistics_name", logisticsName);
            o.addProperty("logistics_no", logisticsNo);
            o.addProperty("logistics_state", logisticsState);
            o.addProperty("consignee", consignee);
            o.addProperty("address", address);
            o.addProperty("address_city", addressCity);
            o.addProperty("phone", phone);
            o.addProperty("count", count);
            o.addProperty("commodity_price", commodityPrice);
            o.addProperty("price", price);
            o.addProperty("pay_type", payType);
            o.addProperty("pay_price", payPrice);
            o.addProperty("post_price", postPrice);
            o.addProperty("app_name", appName);
            o.addProperty("commodity_img", pictureAddress);
            o.addProperty("commodity_img_all", imageKey);
            return o;
        }
    }
}
