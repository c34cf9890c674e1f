package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getStarFineSelect (POST planet/FineSelect).
 */
public class StarListDataEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tweet;

        public String getTweet() {
            return tweet;
        }
    }
}
