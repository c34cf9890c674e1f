/*
 * Holds one parsed page of the fine-select feed: code and message sit beside data, which wraps a
 * tweet list. Each tweet entry carries an id, type, title and image, plus its author's user_id,
 * nickname and avatar. Unlike most response models here, every class has setters as well as
 * getters, so an instance can be built or changed in code, not only filled by Gson.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getStarFineSelect (POST planet/FineSelect): one
 * page of picked plans and courses, each with its author.
 */
public class StarListDataEntity {

    /**
     * code and message arrive as strings; nothing in this class reads or checks their values.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing StarListDataEntity instance.
     */
    public static class DataBean {

        private List<TweetBean> tweet;

        public List<TweetBean> getTweet() {
            return tweet;
        }

        public void setTweet(List<TweetBean> tweet) {
            this.tweet = tweet;
        }

        /**
         * type is "program" for a plan, anything else for a course.
         */
        public static class TweetBean {
            /**
             * All seven fields are strings, including id and user_id, so callers compare them as
             * text.
             */
            private String id;
            private String type;
            private String title;
            private String image;
            /**
             * user_id, nickname and avatar describe the item's author; they are flattened into the
             * item rather than nested in a separate object.
             */
            private String user_id;
            private String nickname;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
