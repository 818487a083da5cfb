/*
 * Generic reply wrapper holding a count, status, error code, error message and zt, all kept as
 * strings, plus a payload whose type T is chosen per call. Each field has a plain getter and
 * setter, so a parser can fill it.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

public  class BaseBean<T> {


    /**
     * count : 1
     * status : 1
     * errocode : 200
     * erromsg : 收货地址修改成功
     */

    private String count;
    private String status;
    /**
     * Codes are strings, so a check against the sample's 200 must compare the text "200", not the
     * number.
     */
    private String errocode;
    private String erromsg;
    private String zt;
    private T data;


    public String getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public String getErrocode() {
        return errocode;
    }

    public String getErromsg() {
        return erromsg;
    }

    public String getStatus() {
        return status;
    }

    public String getZt() {
        return zt;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrocode(String errocode) {
        this.errocode = errocode;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
