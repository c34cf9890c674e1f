package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.publishDynamic (POST tweet/Add).
 */
public class PublishDynamicEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
