/*
 * Courier price table made of a reply code, a message and a list of province-to-price entries. The
 * constructor flag picks the source. True fills the list with a fixed local table. False leaves
 * code, msg and list untouched, so they can come only from parsed JSON. There are no setters, so
 * after construction only a parser writing fields directly can change them. toString prints the
 * flag and every entry.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递实体
 */
public class Express {
        /**
         * code : 200
         * msg : 正在获取的数据
         * list : [{"province":"黑龙江","price":14},{"province":"西藏","price":25},{"province":"新疆","price":25},{"province":"宁夏","price":20},{"province":"青海","price":20},{"province":"陕西","price":17},{"province":"甘肃","price":18},{"province":"内蒙古","price":18},{"province":"山西","price":15},{"province":"河北","price":15},{"province":"北京","price":13},{"province":"天津","price":13},{"province":"山东","price":15},{"province":"海南","price":18},{"province":"广西","price":15},{"province":"贵州","price":15},{"province":"云南","price":15},{"province":"四川","price":15},{"province":"重庆","price":15},{"province":"西安","price":15},{"province":"湖南","price":10},{"province":"湖北","price":11},{"province":"江苏","price":10},{"province":"上海","price":10},{"province":"浙江","price":10},{"province":"安徽","price":10},{"province":"广东","price":10},{"province":"福建","price":13}]
         */

        private int code;
        private String msg;
        /**
         * This is a plain list, not a map, so finding a province's price means scanning for a
         * matching getProvince(). It is null when the object is built with false, since nothing
         * else here assigns it.
         */
        private List<ListBean> list;
        /**
         * Whether the list is the local fallback price table.
         */
        private boolean isLocalExpressPrice;

        /**
         * The class has no no-argument constructor, so Gson creates parsed instances without
         * running this one. Parsed objects therefore keep isLocalExpressPrice false and take list
         * only from the JSON.
         */
        public Express(boolean isLocalExpressPrice) {
            this.isLocalExpressPrice = isLocalExpressPrice;
            if (isLocalExpressPrice) {
                // Local fallback price table: 31 provinces, grouped by price 10, 13, 14, 18, 20,
                // 25. The sample response above differs, for example 黑龙江 14 in both but 四川 15
                // there and 14 here.
                list = new ArrayList<>();
                // Worked lookup: a scan of this table for 江西 yields 10, and for 河南 yields 13.
                // Neither province appears in the sample response, which lists 西安 instead.
                list.add(new ListBean("湖南", 10));
                list.add(new ListBean("江苏", 10));
                list.add(new ListBean("上海", 10));
                list.add(new ListBean("安徽", 10));
                list.add(new ListBean("广东", 10));
                list.add(new ListBean("浙江", 10));
                list.add(new ListBean("湖北", 10));
                list.add(new ListBean("江西", 10));

                list.add(new ListBean("福建", 13));
                list.add(new ListBean("北京", 13));
                list.add(new ListBean("天津", 13));
                list.add(new ListBean("河南", 13));

                list.add(new ListBean("四川", 14));
                list.add(new ListBean("重庆", 14));
                list.add(new ListBean("广西", 14));
                list.add(new ListBean("贵州", 14));

                // The 14 group continues here; the blank line only splits it visually. The list
                // keeps insertion order, so a scan meets 四川 before 陕西.
                list.add(new ListBean("河北", 14));
                list.add(new ListBean("山东", 14));
                list.add(new ListBean("山西", 14));
                list.add(new ListBean("辽宁", 14));
                list.add(new ListBean("吉林", 14));
                list.add(new ListBean("黑龙江",14));
                list.add(new ListBean("云南", 14));
                list.add(new ListBean("陕西", 14));


                list.add(new ListBean("内蒙古", 18));
                list.add(new ListBean("海南", 18));
                list.add(new ListBean("甘肃", 18));

                list.add(new ListBean("宁夏", 20));
                list.add(new ListBean("青海", 20));

                list.add(new ListBean("西藏", 25));
                list.add(new ListBean("新疆", 25));

            }
        }

        public int getCode() {
            return code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMsg() {
            return msg;
        }


    public static class ListBean {
            /**
             * province : 黑龙江
             * price : 14
             */

            private String province;
            /**
             * Maps the JSON key "price", the same as the field name. province relies on Gson's
             * default of using the field name as the key.
             */
            @SerializedName("price")
            private int price;

            /**
             * Used by the local table; entries parsed from JSON are created by Gson without
             * running this constructor.
             */
            public ListBean(String province, int price) {
                this.province = province;
                this.price = price;
            }

            public int getPrice() {
                return price;
            }

            public String getProvince() {
                return province;
            }

            @Override
            public String toString() {
                return "ListBean{" +
                        "province='" + province + '\'' +
                        ", price=" + price +
                        '}';
            }
        }

    /**
     * Printing the nested list calls ListBean.toString for each entry, and a null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "Express{" +
                "isLocalExpressPrice=" + isLocalExpressPrice +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", list=" + list +
                '}';
    }
}
