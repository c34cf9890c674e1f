/*
 * Maps a tweet detail as root, then DataBean, then one TweetBean. The TweetBean holds author
 * fields, the text, counters, image URL strings, a PlaceBean and a list of TagsBean. Both nested
 * beans carry only a name. Counts and flags stay text, so display code can show them directly but
 * must parse them to change them.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST tweet/Detail (ShapeApiService#getDynamicDetail). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class DynamicDetailEntity {

    /**
     * Null when the response has no "data" object; check it before reaching for the tweet.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TweetBean tweet;

        public TweetBean getTweet() {
            return tweet;
        }

        public void setTweet(TweetBean tweet) {
            this.tweet = tweet;
        }

        public static class TweetBean {

            private String authorAvatarUrl;
            private String authorNickname;
            /**
             * commentCount and praiseCount are text, so a local increment needs a round trip:
             * Integer.parseInt("9") + 1 is 10, and String.valueOf(10) goes back through the
             * setter.
             */
            private String commentCount;
            private String contentText;
            private String creatTime;
            /**
             * Declared as a List of String, so Gson expects a JSON array of strings at this key; a
             * single JSON string there makes parsing throw JsonSyntaxException.
             */
            private List<String> imageUrlsJson;
            private String isMember;
            /**
             * Null when the tweet has no place, so getPlace().getName() needs a check first.
             */
            private PlaceBean place;
            private String praiseCount;
            /**
             * praised and praiseCount are independent fields; setting one after a like leaves the
             * other unchanged unless it is updated too.
             */
            private String praised;
            /**
             * Null when the key is absent, empty for an empty array.
             */
            private List<TagsBean> tags;
            private String userId;

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public void setAuthorAvatarUrl(String authorAvatarUrl) {
                this.authorAvatarUrl = authorAvatarUrl;
            }

            public String getAuthorNickname() {
                return authorNickname;
            }

            public void setAuthorNickname(String authorNickname) {
                this.authorNickname = authorNickname;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getContentText() {
                return contentText;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public List<String> getImageUrlsJson() {
                return imageUrlsJson;
            }

            public void setImageUrlsJson(List<String> imageUrlsJson) {
                this.imageUrlsJson = imageUrlsJson;
            }

            public String getIsMember() {
                return isMember;
            }

            public void setIsMember(String isMember) {
                this.isMember = isMember;
            }

            public PlaceBean getPlace() {
                return place;
            }

            public void setPlace(PlaceBean place) {
                this.place = place;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(String praiseCount) {
                this.praiseCount = praiseCount;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Same shape as TagsBean, but the two are separate types and not interchangeable.
             */
            public static class PlaceBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * One tag with a single name; the list keeps the received order.
             */
            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
