/*
 * Holds one order as returned in a reply: identifiers, product, buyer, status flags, dates,
 * shipping details, delivery address and amounts. The only constructor sets order number, state
 * and price. There are no setters, so every other field stays at its default (0, 0.0 or null)
 * unless a field-based parser fills it. Getters expose each field under a camelCase name while the
 * fields keep snake_case, and toString dumps the values for logging.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

/**
 * 我的订单实体
 */
public class MyOrder {

    private int id;
    /**
     * For a field-based parser such as Gson to fill these fields, keys in the reply must match the
     * snake_case field names, such as order_no. Getter names play no part.
     */
    private String order_no;
    private int type_id;
    private String type_name;
    private int commodity_id;
    private String commodity_name;
    private String describe;
    private String user_name;
    private String client_id;
    private String phone_type;
    /**
     * state, delete_state, with_state and logistics_state are separate int flags. Each is 0 when
     * the reply omits it, so a 0 cannot be told apart from a missing value.
     */
    private int state;
    private int delete_state;
    private int with_state;
    /**
     * Typed Object, so the runtime class depends on what the parser put there. Check with
     * instanceof before casting, and expect null when the reply omits the value.
     */
    private Object create_date;
    private Object success_date;
    private String logistics_name;
    private String logistics_no;
    private int logistics_state;
    private String consignee;
    private String address;
    private String address_city;
    private String phone;
    private int count;
    /**
     * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     * Round before display or comparison.
     */
    private double commodity_price;
    private double price;
    private String pay_type;
    private double pay_price;
    private double post_price;
    private String app_name;
    private String commodity_img;
    private String commodity_img_all;

    /**
     * String concatenation prints null for unset references and 0 or 0.0 for unset numbers, which
     * makes partly built orders easy to spot in logs.
     */
    @Override
    public String toString() {
     return   "MyOrder{" +
                "id=" + id +
                ", order_no='" + order_no + '\'' +
                ", type_id=" + type_id +
                ", type_name='" + type_name + '\'' +
                ", commodity_id=" + commodity_id +
                ", commodity_name='" + commodity_name + '\'' +
                ", describe='" + describe + '\'' +
                ", user_name='" + user_name + '\'' +
                ", client_id='" + client_id + '\'' +
                ", phone_type='" + phone_type + '\'' +
                ", state=" + state +
                ", delete_state=" + delete_state +
                ", with_state=" + with_state +
                ", create_date=" + create_date +
                ", success_date=" + success_date +
                ", logistics_name='" + logistics_name + '\'' +
                ", logistics_no='" + logistics_no + '\'' +
                ", logistics_state=" + logistics_state +
                ", consignee='" + consignee + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", count=" + count +
                ", commodity_price=" + commodity_price +
                ", price=" + price +
                ", pay_type='" + pay_type + '\'' +
                ", pay_price=" + pay_price +
                ", post_price=" + post_price +
                ", app_name='" + app_name + '\'' +
                ", commodity_img='" + commodity_img + '\'' +
                ", commodity_img_all='" + commodity_img_all + '\'' +
                '}';
    }

    /**
     * Builds a partial order. For example, new MyOrder("A1", 1, 9.9) yields an order whose
     * getCount() is 0 and whose getAddress() is null.
     */
    public MyOrder(String order_no, int state, double price) {
        this.order_no = order_no;
        this.state = state;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCity() {
        return address_city;
    }

    public String getAppName() {
        return app_name;
    }

    public String getClientId() {
        return client_id;
    }

    public int getCommodityId() {
        return commodity_id;
    }

    public String getCommodityImg() {
        return commodity_img;
    }

    public String getCommodityImgAll() {
        return commodity_img_all;
    }

    public String getCommodityName() {
        return commodity_name;
    }

    public double getCommodityPrice() {
        return commodity_price;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getCount() {
        return count;
    }

    public Object getCreateDate() {
        return create_date;
    }

    public int getDeleteState() {
        return delete_state;
    }

    public String getDescribe() {
        return describe;
    }

    public String getLogisticsName() {
        return logistics_name;
    }

    public String getLogisticsNo() {
        return logistics_no;
    }

    public int getLogisticsState() {
        return logistics_state;
    }

    public String getOrderNo() {
        return order_no;
    }

    public double getPayPrice() {
        return pay_price;
    }

    public String getPayType() {
        return pay_type;
    }

    public String getPhonType() {
        return phone_type;
    }
    public String getPhone() {
        return phone;
    }

    public double getPostPrice() {
        return post_price;
    }

    public double getPrice() {
        return price;
    }

    public int getState() {
        return state;
    }

    public Object getSuccessDate() {
        return success_date;
    }

    public int getTypeId() {
        return type_id;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getUsername() {
        return user_name;
    }

    public int getWithState() {
        return with_state;
    }
}
