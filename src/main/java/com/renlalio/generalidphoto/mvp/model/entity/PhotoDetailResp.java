/*
 * Detail reply for ID photo types: a code, an error message and a list of Data records. Each
 * record gives shot count, size, resolution, background colour, file format, pixel size, remark
 * and picture path. Both the reply and its inner Data are Serializable and have getters and
 * setters, so a parsed reply can be passed along whole.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 证件相关资料
 */
public class PhotoDetailResp implements Serializable{
    /**
     * code : 200
     * erromsg : 获取成功
     */

    private String code;
    private String erromsg;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    /**
     * Data is an inner, non-static class, so each instance holds a hidden reference to its
     * PhotoDetailResp. Serializing one Data therefore also writes the enclosing reply, which works
     * only because the outer class is Serializable too.
     */
    public class Data implements Serializable{
        /**
         * makeDate : 无
         * Number : 2
         * id : 3
         * remark :
         * typeid : 127
         * title : 身份证
         * size : 上0.8，下1.8，左0.5，右1.2
         * ResolvingPower : 500dpi以上
         * BGColor : 白色或 蓝色
         * format : jpg
         * pixel : 457*567
         */

        private String makeDate;//制作工时
        /**
         * Capitalized to match the JSON key Number. The setter takes a lowercase number parameter,
         * so it assigns without this.
         */
        private int Number;//张数
        private int id;
        private String remark;//备注
        private int typeid;
        private String title;//标题
        /**
         * Absent from the sample reply, so it is null unless the reply or a setter supplies it.
         */
        private String picPath;//图片路径
        /**
         * In the sample this is free text, not a pair of numbers joined by *, unlike size in the
         * list reply. Treat it only as text.
         */
        private String size;//尺寸
        private String ResolvingPower;//分辨率
        private String BGColor;//背景色
        private String format;//照片格式
        /**
         * Two numbers joined by *, for example "457*567". String.split takes a regex, so split
         * with "\\*" to get "457" and "567".
         */
        private String pixel;//像素

        public String getBGColor() {
            return BGColor;
        }

        public String getFormat() {
            return format;
        }

        public int getId() {
            return id;
        }

        public String getMakeDate() {
            return makeDate;
        }

        public int getNumber() {
            return Number;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getPixel() {
            return pixel;
        }

        public String getRemark() {
            return remark;
        }

        public String getResolvingPower() {
            return ResolvingPower;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setBGColor(String BGColor) {
            this.BGColor = BGColor;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMakeDate(String makeDate) {
            this.makeDate = makeDate;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPixel(String pixel) {
            this.pixel = pixel;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResolvingPower(String ResolvingPower) {
            this.ResolvingPower = ResolvingPower;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }
    }
}
