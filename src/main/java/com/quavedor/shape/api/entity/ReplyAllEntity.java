package com.quavedor.shape.api.entity;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * One comment together with its replies, in the same code/message/data/alert shape as the other
 * entities.
 */
public class ReplyAllEntity {

    @c_2(a = "code")
    private String code;
    @c_2(a = "message")
    private String message;
    @c_2(a = "data")
    private DataBean data;
    @c_2(a = "alert")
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
     * comment and replies are set independently. Either can be null, and replies can be absent
     * even when comment is present.
     */
    public static class DataBean {

        @c_2(a = "comment")
        private CommentBean comment;
        @c_2(a = "replies")
        private List<RepliesBean> replies;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<RepliesBean> getReplies() {
            return replies;
        }

        public void setReplies(List<RepliesBean> replies) {
            this.replies = replies;
        }

        /**
         * The root comment. Its field set differs from RepliesBean: only this type has
         * rootCommentId, tweetCommentId, reportedTimes and disabled. Code that handles both types
         * must not expect those fields on replies.
         */
        public static class CommentBean {

            @c_2(a = "id")
            private String id;
            @c_2(a = "from_user_id")
            private String fromUserId;
            @c_2(a = "to_user_id")
            private String toUserId;
            @c_2(a = "author_nickname")
            private String authorNickname;
            @c_2(a = "author_avatar_url")
            private String authorAvatarUrl;
            @c_2(a = "receiver_nickname")
            private String receiverNickname;
            @c_2(a = "root_comment_id")
            private String rootCommentId;
            @c_2(a = "tweet_comment_id")
            private String tweetCommentId;
            @c_2(a = "content_text")
            private String contentText;
            /**
             * Counts are Strings. Adding to them as text concatenates, so "3" plus 1 gives "31".
             * Parse them first.
             */
            @c_2(a = "reported_times")
            private String reportedTimes;
            @c_2(a = "praised_num")
            private String praisedNum;
            @c_2(a = "comment_num")
            private String commentNum;
            /**
             * praised is a String, not a boolean, so test its text rather than its truth.
             */
            @c_2(a = "praised")
            private String praised;
            @c_2(a = "tweet_id")
            private String tweetId;
            @c_2(a = "replied_comment_id")
            private String repliedCommentId;
            @c_2(a = "disabled")
            private String disabled;
            /**
             * The key string and the accessors are spelled "creat". Keep them matching. The time
             * is held as raw text and is not parsed here.
             */
            @c_2(a = "creat_time")
            private String creatTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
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

            public String getReceiverNickname() {
                return receiverNickname;
            }

            public void setReceiverNickname(String receiverNickname) {
                this.receiverNickname = receiverNickname;
            }

            public String getRootCommentId() {
                return rootCommentId;
            }

            public void setRootCommentId(String rootCommentId) {
                this.rootCommentId = rootCommentId;
            }

            public String getTweetCommentId() {
                return tweetCommentId;
            }

            public void setTweetCommentId(String tweetCommentId) {
                this.tweetCommentId = tweetCommentId;
            }

            public String getContentText() {
                return contentText;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
            }

            public String getReportedTimes() {
                return reportedTimes;
            }

            public void setReportedTimes(String reportedTimes) {
                this.reportedTimes = reportedTimes;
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

            public String getTweetId() {
                return tweetId;
            }

            public void setTweetId(String tweetId) {
                this.tweetId = tweetId;
            }

            public String getRepliedCommentId() {
                return repliedCommentId;
            }

            public void setRepliedCommentId(String repliedCommentId) {
                this.repliedCommentId = repliedCommentId;
            }

            public String getDisabled() {
                return disabled;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }
        }

        /**
         * One reply. It has no rootCommentId, tweetCommentId, reportedTimes or disabled, unlike
         * CommentBean.
         */
        public static class RepliesBean {

            @c_2(a = "id")
            private String id;
            @c_2(a = "author_nickname")
            private String authorNickname;
            @c_2(a = "receiver_nickname")
            private String receiverNickname;
            @c_2(a = "from_user_id")
            private String fromUserId;
            @c_2(a = "to_user_id")
            private String toUserId;
            @c_2(a = "replied_comment_id")
            private String repliedCommentId;
            @c_2(a = "tweet_id")
            private String tweetId;
            @c_2(a = "content_text")
            private String contentText;
            @c_2(a = "praised_num")
            private String praisedNum;
            @c_2(a = "comment_num")
            private String commentNum;
            @c_2(a = "author_avatar_url")
            private String authorAvatarUrl;
            /**
             * Like CommentBean.praised, this is text to be compared, not a boolean.
             */
            @c_2(a = "praised")
            private String praised;
            @c_2(a = "creat_time")
            private String creatTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAuthorNickname() {
                return authorNickname;
            }

            public void setAuthorNickname(String authorNickname) {
                this.authorNickname = authorNickname;
            }

            public String getReceiverNickname() {
                return receiverNickname;
            }

            public void setReceiverNickname(String receiverNickname) {
                this.receiverNickname = receiverNickname;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getRepliedCommentId() {
                return repliedCommentId;
            }

            public void setRepliedCommentId(String repliedCommentId) {
                this.repliedCommentId = repliedCommentId;
            }

            public String getTweetId() {
                return tweetId;
            }

            public void setTweetId(String tweetId) {
                this.tweetId = tweetId;
            }

            public String getContentText() {
                return contentText;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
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

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public void setAuthorAvatarUrl(String authorAvatarUrl) {
                this.authorAvatarUrl = authorAvatarUrl;
            }

            public String getPraised() {
                return praised;
            }

            public void setPraised(String praised) {
                this.praised = praised;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }
        }
    }
}
