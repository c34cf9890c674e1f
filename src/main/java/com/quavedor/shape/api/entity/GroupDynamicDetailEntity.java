/*
 * Holds one topic's details in a flat DataBean under the data key: author, group, counters, flags,
 * title, content and an image list. Gson fills the fields from the matching snake_case keys. No
 * getter converts or checks a value, so counts and flags reach callers as the text the server
 * sent, or as null.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/TopicDetail (ShapeApiService#getTopicDetail). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupDynamicDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Field names are the JSON keys exactly as written, underscores included. Renaming one to
         * camelCase without a naming policy or annotation leaves it null with no error.
         */
        private String avatar_url;
        /**
         * The counters comment_count, praise_count and read are text, so a JSON 7 becomes "7" and
         * Integer.parseInt turns it back into 7. A null field from an absent key makes parseInt
         * throw NumberFormatException.
         */
        private String comment_count;
        private String content;
        private String creat_time;
        /**
         * group_id and group_name link the topic to its group only as stored text. Nothing here
         * looks the group up.
         */
        private String group_id;
        private String group_name;
        private String id;
        /**
         * This key has to hold a JSON array of strings; a lone string under images_json makes Gson
         * throw rather than wrap it in a list. The getter returns this list itself, so changes
         * made through it show in the bean.
         */
        private List<String> images_json;
        /**
         * The is_ fields are flags kept as raw strings, not booleans. A JSON true arrives as
         * "true" and a JSON 1 as "1", so tests must use equals against the exact text the server
         * sends.
         */
        private String is_author;
        private String is_follow;
        private String is_manage;
        private String is_praise;
        private String is_top;
        private String nickname;
        private String praise_count;
        private String read;
        private String title;
        private String user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImages_json() {
            return images_json;
        }

        public void setImages_json(List<String> images_json) {
            this.images_json = images_json;
        }

        public String getIs_author() {
            return is_author;
        }

        public void setIs_author(String is_author) {
            this.is_author = is_author;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_manage() {
            return is_manage;
        }

        public void setIs_manage(String is_manage) {
            this.is_manage = is_manage;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
