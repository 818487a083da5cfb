/*
 * One catch-all reply for several calls: placing an order, plain success prompts, SMS and
 * photo-info queries, single-photo state, a pay-status zt, and review status by order number. A
 * reply fills whichever fields its keys match, and the rest stay null, or 0 for code. Most fields
 * are read-only here. toString prints the order, prompt and query groups plus state, createState
 * and zt.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 最终收到的信息封装实体
 */
public class Resp {
    //下单返回
    /**
     * msg : 请求成功
     * code : 200
     * message : 下单成功
     * order_no : 0000000000
     * body : orderInfo
     * prepay_id : orderNo
     */

    private String msg;
    /**
     * code is the only int field. With Gson a missing key leaves it 0, so 0 means either absent or
     * a literal zero.
     */
    private int code;
    /**
     * message is shared: the order reply and the single-photo reply both use this key, so its
     * meaning depends on which call produced the object.
     */
    private String message;
    private String order_no;
    private String body;
    private String prepay_id;


    //仅要提示框而没有具体数据
    /**
     * status : 1
     * returnmsg : 留言成功
     */
    private String status;
    /**
     * status and returnmsg carry prompt-only replies. status is text, so compare it with "1", as
     * in the sample, not with the number 1.
     */
    private String returnmsg;

    //getsmsinfo.php 获取短信剩余领取 查询证件照信息
    private String taskid;
    private String expenses;
    private String remaining;
    private String sendtime;
    private String img;
    private String error_code;


    //单张
    /**
     * state : 0
     * message : 不存在您所传的订单号
     * createState : 111
     */
    @SerializedName("State")
    private String state;
    /**
     * The JSON keys are capitalized, State and CreateState, while the fields are lowercase. These
     * annotations bind the two; without them both fields stay null.
     */
    @SerializedName("CreateState")
    private String createState;

    //single_pay_status
    private String zt;

    //根据订单号查询目前审核状态
    private String day;
    private String result;
    private String resultState;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getCreateState() {
        return createState;
    }

    public String getDay() {
        return day;
    }

    public String getError_code() {
        return error_code;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getResult() {
        return result;
    }

    public String getResultState() {
        return resultState;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getZt() {
        return zt;
    }

    /**
     * Setters exist only for day, error_code, result, resultState and status, so code outside can
     * fill those five after parsing.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", order_no='" + order_no + '\'' +
                ", body='" + body + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", status='" + status + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", taskid='" + taskid + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", img='" + img + '\'' +
                ", error_code='" + error_code + '\'' +
                ", state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }
}
