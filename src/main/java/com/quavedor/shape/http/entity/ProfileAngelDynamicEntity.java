/*
 * Holds a feed of posts that Gson decodes: an integer "ret" code next to a "tweets" array. Each
 * TweetsBean carries author details, text, counters, image urls, tags and an optional PlaceBean
 * with a name and coordinates. Apart from ret, values are Strings or lists of Strings, except
 * place_id, which is typed Object. Gson fills the fields by reflection through their
 * @SerializedName keys, and the accessors only read and replace fields.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的里面天使圈子-动态Entity
 */
public class ProfileAngelDynamicEntity {

    @SerializedName(value = "tweets")
    private List<TweetsBean> tweets;
    /**
     * Result code from the reply. It has no setter, so in this class only Gson sets it, and it
     * reads 0 when the key is absent.
     */
    @SerializedName(value = "ret")
    private int ret;

    public int getRet() {
        return ret;
    }

    public void setTweets(List<TweetsBean> tweets) {
        this.tweets = tweets;
    }

    public List<TweetsBean> getTweets() {
        return tweets;
    }

    public static class TweetsBean {

        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes a
         * String, a number a Double, an object a map, and null stays null. Callers must check the
         * type before casting.
         */
        @SerializedName(value = "place_id")
        private Object placeId;
        /**
         * Nested place object with its own id, name and coordinates. Gson reads it independently
         * of place_id, so either one can be null while the other is set.
         */
        @SerializedName(value = "place")
        private PlaceBean place;
        @SerializedName(value = "author_id")
        private String authorId;
        @SerializedName(value = "author_nickname")
        private String authorNickname;
        @SerializedName(value = "author_avatar_url")
        private String authorAvatarUrl;
        @SerializedName(value = "content_text")
        private String contentText;
        /**
         * Counters arrive as text. Displaying them needs no conversion, but changing one requires
         * parsing, for example "12" to 12, then writing "13" back through the setter.
         */
        @SerializedName(value = "praise_count")
        private String praiseCount;
        @SerializedName(value = "comment_count")
        private String commentCount;
        /**
         * Bound to the key spelled "creat_time", and the accessors keep that spelling.
         */
        @SerializedName(value = "creat_time")
        private String creatTime;
        @SerializedName(value = "id")
        private String id;
        /**
         * Kept as raw text; no conversion to boolean happens here.
         */
        @SerializedName(value = "praised")
        private String praised;
        @SerializedName(value = "image_urls")
        private List<String> imageUrls;
        /**
         * The JSON key is "tags" while the field and its accessors are named tag. The annotation
         * keeps the key mapping if the field is renamed.
         */
        @SerializedName(value = "tags")
        private List<String> tag;

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAuthorNickname(String authorNickname) {
            this.authorNickname = authorNickname;
        }

        public void setAuthorAvatarUrl(String authorAvatarUrl) {
            this.authorAvatarUrl = authorAvatarUrl;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setPlaceId(Object placeId) {
            this.placeId = placeId;
        }

        public void setPraised(String praised) {
            this.praised = praised;
        }

        public void setPlace(PlaceBean place) {
            this.place = place;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getId() {
            return id;
        }

        public String getAuthorNickname() {
            return authorNickname;
        }

        public String getAuthorAvatarUrl() {
            return authorAvatarUrl;
        }

        public String getContentText() {
            return contentText;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public Object getPlaceId() {
            return placeId;
        }

        public String getPraised() {
            return praised;
        }

        public PlaceBean getPlace() {
            return place;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public List<String> getTag() {
            return tag;
        }

        public static class PlaceBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "name")
            private String name;
            /**
             * Coordinates are text and must be parsed, for example with Double.parseDouble, before
             * numeric use. A missing key leaves them null.
             */
            @SerializedName(value = "latitude")
            private String latitude;
            @SerializedName(value = "longitude")
            private String longitude;

            public void setId(String id) {
                this.id = id;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getName() {
                return name;
            }
        }
    }
}
