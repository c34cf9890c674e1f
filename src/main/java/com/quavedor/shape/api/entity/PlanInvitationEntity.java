/*
 * Holds the invitation-finish reply: a code string and a data object with an isShow flag and a
 * message, both strings read as Gson set them.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.finishPlanInvitation (POST invitation/Finish).
 */
public class PlanInvitationEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String isShow;
        private String message;

        public String getIsShow() {
            return isShow;
        }

        public String getMessage() {
            return message;
        }
    }
}
