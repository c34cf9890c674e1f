/*
 * Holds a page of topic comments two levels deep. The data key maps to DataBean, its comments
 * array to CommentsBean items, and each comment's reply array to ReplyBean items, with Gson
 * building every list in array order. Any level may be null when its key is missing. Walking from
 * getData() to a reply's content therefore needs null checks on data, on comments and on each
 * reply list.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/Comments (ShapeApiService#getTopicComments). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupDynamicReplyEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null if comments is absent or JSON null, and an empty list if the array is
         * empty, so loops must handle both cases.
         */
        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * Plays the same role as GroupCommentInfoEntity.DataBean but uses snake_case keys and adds
         * reply_count, so the two do not share a type. JSON written with camelCase keys would
         * leave most of these fields null.
         */
        public static class CommentsBean {

            private String avatar_url;
            private String content;
            private String creat_time;
            private String id;
            /**
             * This key needs a JSON array of strings; any other JSON type under images_json makes
             * Gson abort the whole response.
             */
            private List<String> images_json;
            private String is_praise;
            private String nickname;
            private String praise_count;
            /**
             * Holds the replies nested under this comment. reply_count is a separate server value,
             * not computed from this list, and nothing keeps the two equal.
             */
            private List<ReplyBean> reply;
            private String reply_count;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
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

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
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

            /**
             * Returns the stored list itself, so changing it changes this comment.
             */
            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            public String getReply_count() {
                return reply_count;
            }

            public void setReply_count(String reply_count) {
                this.reply_count = reply_count;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Gson keeps only these five keys of each reply element and drops any others. Data
             * such as a reply's id or creation time would need a new field here.
             */
            public static class ReplyBean {

                private String content;
                private String nickname;
                private String reply_user_id;
                private String reply_user_nickname;
                private String user_id;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getReply_user_id() {
                    return reply_user_id;
                }

                public void setReply_user_id(String reply_user_id) {
                    this.reply_user_id = reply_user_id;
                }

                public String getReply_user_nickname() {
                    return reply_user_nickname;
                }

                public void setReply_user_nickname(String reply_user_nickname) {
                    this.reply_user_nickname = reply_user_nickname;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
