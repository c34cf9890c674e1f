/*
 * Holds one parsed topic list: data wraps a topic list whose entries give the post's title,
 * images, counts, author, group name and several flags. All values are strings except images_json,
 * which is a list of strings. Only praise_count, is_praise and read have setters, so these three
 * can be changed on an entry after parsing, while the rest stay as Gson filled them.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getTopicList (POST space/TopicList).
 */
public class TopicListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TopicBean> topic;

        public List<TopicBean> getTopic() {
            return topic;
        }

        public static class TopicBean {

            /**
             * The field names follow the JSON's snake_case keys; Gson fills them by name, so a
             * renamed field stays null.
             */
            private String praise_count;
            private String is_praise;
            private String title;
            /**
             * images_json binds to a JSON array of strings; an absent key leaves the list null
             * rather than empty.
             */
            private List<String> images_json;
            private String is_top;
            private String nickname;
            private String avatar_url;
            private String comment_count;
            private String group_name;
            private String user_id;
            private String id;
            private String read;
            private String is_manage;

            public String getPraise_count() {
                return praise_count;
            }

            /**
             * Setting praise_count does not change is_praise; a caller that changes one must keep
             * the other in step.
             */
            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getImages_json() {
                return images_json;
            }

            public String getIs_top() {
                return is_top;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getId() {
                return id;
            }

            public String getRead() {
                return read;
            }

            public void setRead(String read) {
                this.read = read;
            }

            public String getIs_manage() {
                return is_manage;
            }
        }
    }
}
