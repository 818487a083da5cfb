/*
 * Holds a response made of an int code and a list of Data items, each an int id and an image URL
 * string; with no setters, the fields are filled only from outside the getters.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import java.util.List;

/**
 * Clothing / sticker material list: {"code":1,"data":[{"id":1,"imgurl":"..."}]}.
 */
public class Clothes {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Data> getDataList() {
        return data;
    }

    /**
     * One material picture.
     */
    public static class Data {
        private int id;
        private String imgurl;

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
