package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.bindMember (POST member/Bind).
 */
public class MemberEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String states;
        private String msg;

        public String getStates() {
            return states;
        }

        public String getMsg() {
            return msg;
        }
    }
}
