package com.renlalio.generalidphoto.app.google;

/**
 * Envelope of the Google-billing server answers: {"issucc":true,"msg":"...","data":...}.
 */
public class GoogleBean<T> {
    private boolean issucc;
    private String msg;
    private T data;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
