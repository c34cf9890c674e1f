/*
 * Holds the parsed praise reply: data carries the praised flag and the praise count, both as
 * strings, so callers compare or parse them themselves.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.praiseReply (POST tweetcomment/Praise).
 */
public class ReplyPraiseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String praised;
        private String praisedNum;

        public String getPraised() {
            return praised;
        }

        public String getPraisedNum() {
            return praisedNum;
        }
    }
}
