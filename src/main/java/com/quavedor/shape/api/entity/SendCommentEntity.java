package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.sendCourseReview (POST course/SendReview).
 */
public class SendCommentEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;

        public String getTotal() {
            return total;
        }
    }
}
