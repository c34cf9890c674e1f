/*
 * Holds the member-info reply as Gson fills it. It has a top-level code string and a nested data
 * object with status, image URL, days and URL, each read back through plain getters.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getMemberInfo (POST member/MyMember).
 */
public class MemberInfoEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private String imageUrl;
        /**
         * days is kept as text, so a caller needing a number must parse it and handle null when
         * the key is absent.
         */
        private String days;
        private String url;

        public String getStatus() {
            return status;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDays() {
            return days;
        }

        public String getUrl() {
            return url;
        }
    }
}
