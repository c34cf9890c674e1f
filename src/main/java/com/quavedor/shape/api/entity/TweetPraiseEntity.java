package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.praiseTopic (POST space/PraiseTopic), praiseTweet
 * (POST tweet/Praise).
 */
public class TweetPraiseEntity {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String praised;
        private String praiseCount;

        public String getPraised() {
            return praised;
        }

        public String getPraiseCount() {
            return praiseCount;
        }
    }
}
