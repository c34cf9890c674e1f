/*
 * Holds one decoded comment and its replies. Gson fills the outer data object, then the DataBean
 * with the comment's own fields, then one ReplyBean for each element of the reply array. The
 * getters return the stored fields and lists themselves, so a caller that changes a returned list
 * changes the bean. Nothing validates or converts values, and each layer is null when its key was
 * absent, so a read like getData().getReply() needs a null check at each step.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/CommentDetail (ShapeApiService#getCommentDetail).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupCommentInfoEntity {

    /**
     * This is the only top-level field. Under Gson's default naming the field name is the JSON
     * key, so it reads the "data" object, and Gson skips the envelope's other keys because no
     * field matches them.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These field names are camelCase and, under default naming, serve as the JSON keys
         * exactly as written. Renaming one, even creatTime, stops it from matching its key and
         * leaves it null with no error.
         */
        private String avatarUrl;
        private String content;
        private String creatTime;
        private String id;
        /**
         * This key must hold a JSON array of strings. A single string or an object here makes Gson
         * fail the whole parse instead of leaving the field null.
         */
        private List<String> imagesJson;
        /**
         * The value is kept as raw text. Compare it with equals, because == on Strings compares
         * identity.
         */
        private String isPraise;
        private String nickname;
        /**
         * Gson's String handling turns a JSON number into its text, so 12 arrives as "12".
         * Integer.parseInt(getPraiseCount()) then gives 12, but it throws NumberFormatException
         * when the key was absent and the field is null.
         */
        private String praiseCount;
        /**
         * Holds one ReplyBean for each element of the reply array, in array order. It is null if
         * the key is absent and empty if the array is empty.
         */
        private List<ReplyBean> reply;
        private String topicId;
        private String userId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImagesJson() {
            return imagesJson;
        }

        public void setImagesJson(List<String> imagesJson) {
            this.imagesJson = imagesJson;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing items through it changes this
         * bean.
         */
        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Describes one reply element. It is a separate type from the ReplyBean nested in
         * GroupDynamicReplyEntity, which has fewer fields and snake_case keys, so the two cannot
         * be swapped.
         */
        public static class ReplyBean {

            private String avatarUrl;
            private String content;
            private String creatTime;
            private String id;
            private String isPraise;
            private String nickname;
            private String parentId;
            private String praiseCount;
            /**
             * replyCount is the server's figure kept as text and needs parsing before arithmetic.
             * A missing key leaves it null, which parseInt rejects.
             */
            private String replyCount;
            /**
             * parentId, replyId and replyUserId are only stored here. No code in this class links
             * one reply to another through them.
             */
            private String replyId;
            private String replyUserId;
            private String replyUserNickname;
            private String userId;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(String isPraise) {
                this.isPraise = isPraise;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(String praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            public String getReplyId() {
                return replyId;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public String getReplyUserId() {
                return replyUserId;
            }

            public void setReplyUserId(String replyUserId) {
                this.replyUserId = replyUserId;
            }

            public String getReplyUserNickname() {
                return replyUserNickname;
            }

            public void setReplyUserNickname(String replyUserNickname) {
                this.replyUserNickname = replyUserNickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
