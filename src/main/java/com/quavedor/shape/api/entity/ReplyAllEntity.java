/*
 * Maps a JSON response holding one comment and its replies onto Gson beans: the top level has
 * code, message, alert and data, and data holds a single comment object plus a replies list. Gson
 * fills each field from the key in its @SerializedName and skips any JSON key that no field names.
 * Every leaf is a String, so ids, counts, flags and creat_time come back as text that callers must
 * parse. Missing keys leave fields null at any depth, so data, comment and replies each need a
 * null check before use.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Its four top-level keys and field types match those of SendReplyEntity, yet the two classes
 * share no code, so a change to one is not seen by the other.
 */
public class ReplyAllEntity {

    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "message")
    private String message;
    /**
     * Holds both the comment and the replies; when data is null neither one can be reached.
     */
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

    public static class DataBean {

        /**
         * A single object read independently of replies, so a response may fill one and leave the
         * other null.
         */
        @SerializedName(value = "comment")
        private CommentBean comment;
        /**
         * Null when the key is missing and empty when it is an empty array; the getter hands back
         * the stored list itself, not a copy.
         */
        @SerializedName(value = "replies")
        private List<RepliesBean> replies;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public List<RepliesBean> getReplies() {
            return replies;
        }

        public void setReplies(List<RepliesBean> replies) {
            this.replies = replies;
        }

        /**
         * Full record of the comment, with more keys than RepliesBean, among them root_comment_id,
         * tweet_comment_id, reported_times and disabled.
         */
        public static class CommentBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "from_user_id")
            private String fromUserId;
            @SerializedName(value = "to_user_id")
            private String toUserId;
            @SerializedName(value = "author_nickname")
            private String authorNickname;
            @SerializedName(value = "author_avatar_url")
            private String authorAvatarUrl;
            @SerializedName(value = "receiver_nickname")
            private String receiverNickname;
            @SerializedName(value = "root_comment_id")
            private String rootCommentId;
            @SerializedName(value = "tweet_comment_id")
            private String tweetCommentId;
            @SerializedName(value = "content_text")
            private String contentText;
            /**
             * Counts such as reported_times, praised_num and comment_num are text, so in string
             * order "10" sorts before "9"; parse them with Integer.parseInt, which throws
             * NumberFormatException on null.
             */
            @SerializedName(value = "reported_times")
            private String reportedTimes;
            @SerializedName(value = "praised_num")
            private String praisedNum;
            @SerializedName(value = "comment_num")
            private String commentNum;
            /**
             * praised and disabled are flags kept as text: a JSON true becomes "true" and a JSON 1
             * becomes "1", so comparisons must match the exact form the service sends.
             */
            @SerializedName(value = "praised")
            private String praised;
            @SerializedName(value = "tweet_id")
            private String tweetId;
            @SerializedName(value = "replied_comment_id")
            private String repliedCommentId;
            @SerializedName(value = "disabled")
            private String disabled;
            /**
             * creat_time is matched literally against the JSON key and kept as raw text; no date
             * format is applied in this class.
             */
            @SerializedName(value = "creat_time")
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
         * Reply entry with fewer keys than CommentBean: any root_comment_id, tweet_comment_id,
         * disabled or reported_times sent with a reply is dropped by Gson, because no field here
         * names it.
         */
        public static class RepliesBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "author_nickname")
            private String authorNickname;
            @SerializedName(value = "receiver_nickname")
            private String receiverNickname;
            @SerializedName(value = "from_user_id")
            private String fromUserId;
            @SerializedName(value = "to_user_id")
            private String toUserId;
            /**
             * replied_comment_id ties a reply to the comment it answers; this bean only stores the
             * id, and no link to a CommentBean object is made here.
             */
            @SerializedName(value = "replied_comment_id")
            private String repliedCommentId;
            @SerializedName(value = "tweet_id")
            private String tweetId;
            @SerializedName(value = "content_text")
            private String contentText;
            /**
             * Same text handling as the counts in CommentBean: bumping a praise count on the
             * client means parsing, adding and storing back a string, for example "4" to 4, then
             * 5, then "5".
             */
            @SerializedName(value = "praised_num")
            private String praisedNum;
            @SerializedName(value = "comment_num")
            private String commentNum;
            @SerializedName(value = "author_avatar_url")
            private String authorAvatarUrl;
            @SerializedName(value = "praised")
            private String praised;
            /**
             * Raw text under the literal key creat_time, as in CommentBean, with no date parsing.
             */
            @SerializedName(value = "creat_time")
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
