/*
 * List reply for ID photo types: a code, an error message and a list of Data entries, each with
 * id, pixel size, print size, title and typeid. Both levels are Serializable and have getters and
 * setters. The detail reply's sample carries the same id 3 and typeid 127 for 身份证 as this list's
 * first entry.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 证件列表
 */
public class PhotoListResp  implements Serializable{
    /**
     * code : 200
     * data : [{"id":3,"pixel":"457*567","size":"2.7*3.3","title":"身份证","typeid":127},{"id":4,"pixel":"1559*2048","size":"2.2*3","title":"华东劳资证","typeid":153},{"id":9,"pixel":"350*460","size":"2.2*3","title":"香港回乡证","typeid":126},{"id":10,"pixel":"625*826","size":"3.7*4.9","title":"英语四六级","typeid":134},{"id":11,"pixel":"625*826","size":"3.7*4.9","title":"教师资格证","typeid":125},{"id":12,"pixel":"690*1016","size":"3*4","title":"香港身份证","typeid":128},{"id":14,"pixel":"1598*1598","size":"3.7*3.7","title":"美国签证","typeid":107},{"id":15,"pixel":"827*1063","size":"3.3*4.2","title":"新加坡护照","typeid":123},{"id":17,"pixel":"1572*1972","size":"3.3*4.2","title":"英国签证","typeid":170},{"id":18,"pixel":"489*567","size":"2.3*2.7","title":"台湾签证","typeid":114},{"id":19,"pixel":"630*827","size":"3.0*3.9","title":"出国签证","typeid":122},{"id":20,"pixel":"1213*1417","size":"4.9*4.9","title":"日本签证","typeid":111},{"id":22,"pixel":"413*531","size":"2.3*3.0","title":"血液病相关","typeid":162},{"id":23,"pixel":"413*531","size":"2.3*3.0","title":"火车票证","typeid":173},{"id":28,"pixel":"457*567","size":"2.3*2.7","title":"社保卡","typeid":153},{"id":32,"pixel":"609*783","size":"3.2*4.1","title":"资料证件","typeid":153}]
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
     * Data is an inner, non-static class, so each entry keeps a hidden link to its PhotoListResp.
     * Serializing one entry therefore also writes the whole reply.
     */
    public class Data implements Serializable{
        /**
         * id : 3
         * pixel : 457*567
         * size : 2.7*3.3
         * title : 身份证
         * typeid : 127
         */

        private int id;
        private String pixel;
        /**
         * Print size as text: two numbers joined by *, for example "2.7*3.3" for id 3. Split with
         * the regex "\\*" to get "2.7" and "3.3".
         */
        private String size;
        private String title;
        /**
         * typeid repeats across entries in the sample, 153 for three titles, so it cannot pick out
         * a single entry. id differs in every sample entry.
         */
        private int typeid;

        public int getId() {
            return id;
        }

        public String getPixel() {
            return pixel;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setPixel(String pixel) {
            this.pixel = pixel;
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
