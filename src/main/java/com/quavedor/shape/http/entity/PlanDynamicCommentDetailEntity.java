/*
 * Holds a list of comment records, each with author details, text, creation time, sender and
 * receiver ids, and the ids of the replied comment and the tweet. No field has a serialization
 * annotation, so a reflection-based JSON mapper matches these snake_case field names to keys of
 * exactly the same spelling. Renaming any Java field therefore changes the key it expects.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

public class PlanDynamicCommentDetailEntity {

    /**
     * Stays null if the input has no comments key. The getter returns the stored list itself.
     */
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * One comment. Its getters and setters keep the underscore spelling of the fields they wrap.
     */
    public static class CommentsBean {

        private String author_avatar_url;
        private String author_nickname;
        private String content_text;
        private String creat_time;
        private String from_user_id;
        private String id;
        private String receiver_nickname;
        /**
         * Refers to another comment only by its id string. Nothing here checks that the target
         * exists in the comments list.
         */
        private String replied_comment_id;
        private String to_user_id;
        private String tweet_id;

        public String getAuthor_avatar_url() {
            return author_avatar_url;
        }

        public void setAuthor_avatar_url(String author_avatar_url) {
            this.author_avatar_url = author_avatar_url;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public void setAuthor_nickname(String author_nickname) {
            this.author_nickname = author_nickname;
        }

        public String getContent_text() {
            return content_text;
        }

        public void setContent_text(String content_text) {
            this.content_text = content_text;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiver_nickname() {
            return receiver_nickname;
        }

        public void setReceiver_nickname(String receiver_nickname) {
            this.receiver_nickname = receiver_nickname;
        }

        public String getReplied_comment_id() {
            return replied_comment_id;
        }

        public void setReplied_comment_id(String replied_comment_id) {
            this.replied_comment_id = replied_comment_id;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getTweet_id() {
            return tweet_id;
        }

        public void setTweet_id(String tweet_id) {
            this.tweet_id = tweet_id;
        }
    }
}
