package com.renlalio.generalidphoto.mvp.model.entity;

/**
 * Answer of the upload-token endpoint: {"token":"..."}, the Qiniu upload token.
 */
public class QiniuYunResp {
    private String token;

    public String getToken() {
        return token;
    }
}
