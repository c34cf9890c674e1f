package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.praiseGroupComment (POST space/PraiseComment).
 */
public class TopicNomalSetData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String praise_count;

        public String getPraise_count() {
            return praise_count;
        }
    }
}
