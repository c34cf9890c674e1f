/*
 * Gson mapping for a response whose data holds a list of comments, each able to carry its own list
 * of replies, which gives a two-level tree. The outer envelope matches CheckCoinEntity's shape but
 * reads its text from a "message" key instead of "msg". Every scalar is a String bound by
 * @SerializedName to a mostly snake_case key, so counts, flags and times stay unparsed text. Lists
 * are built by Gson and are null when their key is absent, so callers must guard before iterating.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicReplyEntity {

    /**
     * code stays a String; compare it as text, not as a number.
     */
    @SerializedName(value = "code")
    private String code;
    /**
     * Binds the key "message", unlike CheckCoinEntity, which uses "msg". A response that sends
     * "msg" instead leaves this field null.
     */
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "data")
    private DataBean data;
    @SerializedName(value = "alert")
    private String alert;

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

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Only the comments key under data is mapped; Gson ignores any other keys at this level.
     */
    public static class DataBean {

        /**
         * This is null when the key is missing and an empty list when the JSON array is empty, so
         * iteration must handle both cases.
         */
        @SerializedName(value = "comments")
        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * One top-level comment, holding its own counters and author details plus the nested
         * replies list.
         */
        public static class CommentsBean {
            @SerializedName(value = "content_text")
            private String contentText;
            /**
             * Counters such as praised_num and comment_num arrive as Strings, so any total needs
             * parsing with a fallback for null or non-numeric text.
             */
            @SerializedName(value = "praised_num")
            private String praisedNum;
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "to_user_id")
            private String toUserId;
            /**
             * praised is kept as raw text, and no conversion to a boolean happens here.
             */
            @SerializedName(value = "praised")
            private String praised;
            @SerializedName(value = "from_user_id")
            private String fromUserId;
            @SerializedName(value = "receiver_nickname")
            private String receiverNickname;
            /**
             * The key is spelled creat_time in the JSON, and the annotation must keep that exact
             * spelling or the field stays null.
             */
            @SerializedName(value = "creat_time")
            private String creatTime;
            @SerializedName(value = "tweet_id")
            private String tweetId;
            @SerializedName(value = "author_avatar_url")
            private String authorAvatarUrl;
            @SerializedName(value = "author_nickname")
            private String authorNickname;
            /**
             * replyNumber is camelCase while its neighbours are snake_case; Gson matches each
             * annotation value literally, so both styles coexist.
             */
            @SerializedName(value = "replyNumber")
            private String replyNumber;
            @SerializedName(value = "comment_num")
            private String commentNum;
            /**
             * Replies decode into RepliesBean, which has no replies field of its own, so nesting
             * stops at two levels: comment, then reply.
             */
            @SerializedName(value = "replies")
            private List<RepliesBean> replies;
            /**
             * Only comments map is_member; the reply level has no such field.
             */
            @SerializedName(value = "is_member")
            private String isMember;
            /**
             * The same key is mapped on RepliesBean, so both levels decode it identically.
             */
            @SerializedName(value = "replied_comment_id")
            private String repliedCommentId;

            public String getIsMember() {
                return isMember;
            }

            public void setIsMember(String isMember) {
                this.isMember = isMember;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getReceiverNickname() {
                return receiverNickname;
            }

            public void setReceiverNickname(String receiverNickname) {
                this.receiverNickname = receiverNickname;
            }

            public String getRepliedCommentId() {
                return repliedCommentId;
            }

            public void setRepliedCommentId(String repliedCommentId) {
                this.repliedCommentId = repliedCommentId;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getTweetId() {
                return tweetId;
            }

            public void setTweetId(String tweetId) {
                this.tweetId = tweetId;
            }


            public String getPraisedNum() {
                return praisedNum;
            }

            public void setPraisedNum(String praisedNum) {
                this.praisedNum = praisedNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }


            public String getPraised() {
                return praised;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }

            public String getReplyNumber() {
                return replyNumber;
            }

            public void setReplyNumber(String replyNumber) {
                this.replyNumber = replyNumber;
            }

            /**
             * Returns the field's own list reference, so changes made through it alter this bean.
             */
            public List<RepliesBean> getReplies() {
                return replies;
            }

            public void setReplies(List<RepliesBean> replies) {
                this.replies = replies;
            }

            /**
             * Uses the same keys as CommentsBean minus replies, replyNumber and is_member. If the
             * JSON sends those keys at this level, Gson skips them.
             */
            public static class RepliesBean {

                @SerializedName(value = "id")
                private String id;
                @SerializedName(value = "to_user_id")
                private String toUserId;
                @SerializedName(value = "praised")
                private String praised;
                @SerializedName(value = "from_user_id")
                private String fromUserId;
                @SerializedName(value = "receiver_nickname")
                private String receiverNickname;
                @SerializedName(value = "creat_time")
                private String creatTime;
                @SerializedName(value = "tweet_id")
                private String tweetId;
                @SerializedName(value = "author_avatar_url")
                private String authorAvatarUrl;
                @SerializedName(value = "author_nickname")
                private String authorNickname;
                @SerializedName(value = "replied_comment_id")
                private String repliedCommentId;
                @SerializedName(value = "content_text")
                private String contentText;
                /**
                 * Counters are Strings here too, so they need the same parsing care as at the
                 * comment level.
                 */
                @SerializedName(value = "praised_num")
                private String praisedNum;
                @SerializedName(value = "comment_num")
                private String commentNum;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getFromUserId() {
                    return fromUserId;
                }

                public void setFromUserId(String fromUserId) {
                    this.fromUserId = fromUserId;
                }

                public String getReceiverNickname() {
                    return receiverNickname;
                }

                public void setReceiverNickname(String receiverNickname) {
                    this.receiverNickname = receiverNickname;
                }

                public String getRepliedCommentId() {
                    return repliedCommentId;
                }

                public void setRepliedCommentId(String repliedCommentId) {
                    this.repliedCommentId = repliedCommentId;
                }

                public String getToUserId() {
                    return toUserId;
                }

                public void setToUserId(String toUserId) {
                    this.toUserId = toUserId;
                }

                public String getTweetId() {
                    return tweetId;
                }

                public void setTweetId(String tweetId) {
                    this.tweetId = tweetId;
                }


                public String getPraisedNum() {
                    return praisedNum;
                }

                public void setPraisedNum(String praisedNum) {
                    this.praisedNum = praisedNum;
                }

                public String getCommentNum() {
                    return commentNum;
                }

                public void setCommentNum(String commentNum) {
                    this.commentNum = commentNum;
                }


                /**
                 * The praised text passes through unchanged; its meaning is left to callers.
                 */
                public String getPraised() {
                    return praised;
                }

                public void setPraised(String praised) {
                    this.praised = praised;
                }

            }
        }
    }
}
