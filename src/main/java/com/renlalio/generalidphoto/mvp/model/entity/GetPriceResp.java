/*
 * Price quote reply: a code, an error message, a total price, and a Data object that breaks the
 * total into clothing, making, printing and background-colour parts. Every amount is a String with
 * a getter and a setter, so callers must parse the values before doing arithmetic.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

public class GetPriceResp {


    /**
     * code : 200
     * erromsg : 获取成功
     * data : {"ClothingPrice":"20","MakePrice":"10","PrintingPrice":"2邮政","BGColorPrice":"0","AllBGColorPrice":"0"}
     * price : 32
     */

    private String code;
    private String erromsg;
    private Data data;
    /**
     * Total as text. In the sample its parts 20, 10, 2, 0 and 0 add up to 32, but nothing here
     * checks that sum.
     */
    private String price;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getErromsg() {
        return erromsg;
    }

    public String getPrice() {
        return price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Data is a non-static inner class, so code outside GetPriceResp needs an enclosing instance
     * to create one with new.
     */
    public class Data {
        /**
         * ClothingPrice : 20
         * MakePrice : 10
         * PrintingPrice : 2邮政
         * BGColorPrice : 0
         * AllBGColorPrice : 0
         */

        private String ClothingPrice;//服装费用
        private String MakePrice;//制作费用（无锡/深圳）
        /**
         * The sample value mixes a number with text, so Integer.parseInt on it as received throws
         * NumberFormatException.
         */
        private String PrintingPrice;//打印费用（邮政/快递）
        private String BGColorPrice;
        private String AllBGColorPrice;

        public String getAllBGColorPrice() {
            return AllBGColorPrice;
        }

        public String getBGColorPrice() {
            return BGColorPrice;
        }

        public String getClothingPrice() {
            return ClothingPrice;
        }

        public String getMakePrice() {
            return MakePrice;
        }

        public String getPrintingPrice() {
            return PrintingPrice;
        }

        public void setAllBGColorPrice(String allBGColorPrice) {
            AllBGColorPrice = allBGColorPrice;
        }

        /**
         * The parameter shares the field's name, hence the this. prefix; the other setters use
         * differently cased names and assign directly.
         */
        public void setBGColorPrice(String BGColorPrice) {
            this.BGColorPrice = BGColorPrice;
        }

        public void setClothingPrice(String clothingPrice) {
            ClothingPrice = clothingPrice;
        }

        public void setMakePrice(String makePrice) {
            MakePrice = makePrice;
        }

        public void setPrintingPrice(String printingPrice) {
            PrintingPrice = printingPrice;
        }
    }
}
