/*
 * Holds a status, an info text and a list of tweets, each with its ids, author details, text,
 * image links, creation time, praise and comment counts and a praised flag. The tweet bean mirrors
 * MyDynamicDetailEntity.TweetsBean field for field, except that it adds uid and has no tags, so
 * the two types cannot be swapped.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of group_hottest_tweets / group_newest_tweets: status 0 = ok, else info tells why.
 */
public class PlanDynamicEntity {
    /**
     * Defaults to 0 when the key is missing, which cannot be told apart from success; tweets may
     * then be null.
     */
    private int status;
    private String info;
    /**
     * Null when the key is absent, so check it before iterating or appending a page.
     */
    private List<TweetsBean> tweets;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<TweetsBean> getTweets() {
        return tweets;
    }

    public void setTweets(List<TweetsBean> tweets) {
        this.tweets = tweets;
    }

    public static class TweetsBean {
        /**
         * uid sits beside id and author_id; this class does not relate the three, so do not assume
         * any two of them are equal.
         */
        private String uid;
        private String id;
        private String author_id;
        private String author_nickname;
        private String author_avatar_url;
        private String content_text;
        /**
         * Null when the key is absent, so check it before laying out pictures.
         */
        private List<String> image_urls;
        private String creat_time;
        /**
         * Both counts are strings, so changing one locally means parsing it and writing the new
         * text back: "0" becomes "1".
         */
        private String praise_count;
        private String comment_count;
        /**
         * The praised flag is text; put the constant first in equals so that a null flag gives
         * false.
         */
        private String praised;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public void setAuthor_nickname(String author_nickname) {
            this.author_nickname = author_nickname;
        }

        public String getAuthor_avatar_url() {
            return author_avatar_url;
        }

        public void setAuthor_avatar_url(String author_avatar_url) {
            this.author_avatar_url = author_avatar_url;
        }

        public String getContent_text() {
            return content_text;
        }

        public void setContent_text(String content_text) {
            this.content_text = content_text;
        }

        public List<String> getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(List<String> image_urls) {
            this.image_urls = image_urls;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getPraised() {
            return praised;
        }

        public void setPraised(String praised) {
            this.praised = praised;
        }
    }
}
