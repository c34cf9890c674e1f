/*
 * Holds the parsed list of a user's comments. Each comment carries its text, images, author, the
 * topic it belongs to, and an optional ReplyBean for the item it answers. All values are Strings
 * or lists of Strings, and null when the JSON omits them.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserComments (POST space/UserComments).
 */
public class UserCommentsEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the data object lacks a comments key; empty when the array is empty.
         */
        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean {

            private String content;
            private List<String> images_json;
            private String nickname;
            private String avatar_url;
            private String user_id;
            private String topic_id;
            private String id;
            /**
             * parent_disabled and parent_id stay Strings, so any test on them compares text, not
             * numbers or booleans.
             */
            private String parent_disabled;
            /**
             * Parsed from a nested JSON object; null when the comment has no reply key.
             */
            private ReplyBean reply;
            private String parent_id;

            public String getContent() {
                return content;
            }

            public List<String> getImages_json() {
                return images_json;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getId() {
                return id;
            }

            public String getParent_disabled() {
                return parent_disabled;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public String getParent_id() {
                return parent_id;
            }

            /**
             * Static, so Gson can instantiate it without an enclosing CommentsBean; its content
             * and image_url are separate from the comment's own fields of similar name.
             */
            public static class ReplyBean {

                private String type;
                private String reply_user_nickname;
                private String image_url;
                private String content;

                public String getType() {
                    return type;
                }

                public String getReply_user_nickname() {
                    return reply_user_nickname;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
