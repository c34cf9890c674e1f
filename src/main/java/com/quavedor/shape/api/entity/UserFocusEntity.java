/*
 * Holds the parsed follow result: a top-level code plus a data object with status and fansNum, all
 * Strings and null when their keys are missing.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.followUser (POST user/Follow).
 */
public class UserFocusEntity {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String status;
        private String fansNum;

        public String getStatus() {
            return status;
        }

        public String getFansNum() {
            return fansNum;
        }
    }
}
