/*
 * Data holder for a list of tweets, each a nested bean with author details, text, images, time,
 * praise and comment counts, a praised flag and a list of tag rows. StarAttentionEntity and
 * StarSelectDynamicEntity extend this class, so any field added or renamed here changes all three
 * shapes at once.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of user_tweets: one user's tweets.
 */
public class UserProfileDynamicEntity {
    /**
     * Null until setTweets runs; getTweets returns this very list, so a caller that appends to it
     * changes the object.
     */
    private List<TweetsBean> tweets;

    public List<TweetsBean> getTweets() {
        return tweets;
    }

    public void setTweets(List<TweetsBean> tweets) {
        this.tweets = tweets;
    }

    public static class TweetsBean {
        private String id;
        /**
         * Author id, nickname and avatar are carried on each row, so each tweet holds what it
         * needs to show its author.
         */
        private String authorId;
        private String authorNickname;
        private String authorAvatarUrl;
        private String contentText;
        /**
         * imageUrls is null until set and may hold any number of addresses, including none.
         */
        private List<String> imageUrls;
        private String creatTime;
        /**
         * praiseCount and commentCount are text, so bumping a count after a local praise needs a
         * parse and a write back through the setter.
         */
        private String praiseCount;
        private String commentCount;
        /**
         * praised is a flag held as text; nothing in this class converts it to a boolean.
         */
        private String praised;
        private List<TagsBean> tags;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public String getAuthorNickname() {
            return authorNickname;
        }

        public void setAuthorNickname(String authorNickname) {
            this.authorNickname = authorNickname;
        }

        public String getAuthorAvatarUrl() {
            return authorAvatarUrl;
        }

        public void setAuthorAvatarUrl(String authorAvatarUrl) {
            this.authorAvatarUrl = authorAvatarUrl;
        }

        public String getContentText() {
            return contentText;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getPraised() {
            return praised;
        }

        public void setPraised(String praised) {
            this.praised = praised;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * One tag on a tweet: an id and a display name, both text.
         */
        public static class TagsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
