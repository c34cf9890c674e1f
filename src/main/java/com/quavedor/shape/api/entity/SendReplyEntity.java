/*
 * Maps a JSON response whose data object carries one comment onto Gson beans, with the same code,
 * message and alert keys at the top level as the other entity classes. There is no list here: data
 * holds a single CommentBean whose keys match those of CommentBean in ReplyAllEntity except for
 * praised, although the two are separate classes. Every field is a String that Gson fills from its
 * @SerializedName key, and any absent key leaves its field null.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

public class SendReplyEntity {

    @SerializedName(value = "code")
    private String code;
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
     * Null when data is absent or JSON null, so getData().getComment() needs a check on the first
     * call.
     */
    public static class DataBean {

        @SerializedName(value = "comment")
        private CommentBean comment;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        /**
         * Has no praised field, so a praised value sent in this response is skipped by Gson; no
         * code here converts between this bean and ReplyAllEntity's CommentBean.
         */
        public static class CommentBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "author_nickname")
            private String authorNickname;
            @SerializedName(value = "receiver_nickname")
            private String receiverNickname;
            @SerializedName(value = "tweet_id")
            private String tweetId;
            @SerializedName(value = "content_text")
            private String contentText;
            @SerializedName(value = "to_user_id")
            private String toUserId;
            @SerializedName(value = "from_user_id")
            private String fromUserId;
            /**
             * replied_comment_id, root_comment_id and tweet_comment_id are three separate ids
             * stored as text; nothing here checks that they agree or are non-null.
             */
            @SerializedName(value = "replied_comment_id")
            private String repliedCommentId;
            @SerializedName(value = "root_comment_id")
            private String rootCommentId;
            @SerializedName(value = "tweet_comment_id")
            private String tweetCommentId;
            /**
             * comment_num and praised_num come back as text: "3" plus "1" joined as strings is
             * "31", while Integer.parseInt("3") + 1 gives 4.
             */
            @SerializedName(value = "comment_num")
            private String commentNum;
            @SerializedName(value = "praised_num")
            private String praisedNum;
            /**
             * disabled is a text flag, and Boolean.parseBoolean gives false for "1", so the check
             * must match the form the service sends.
             */
            @SerializedName(value = "disabled")
            private String disabled;
            @SerializedName(value = "reported_times")
            private String reportedTimes;
            /**
             * creat_time matches its JSON key letter for letter and is kept as raw text with no
             * date parsing.
             */
            @SerializedName(value = "creat_time")
            private String creatTime;
            @SerializedName(value = "author_avatar_url")
            private String authorAvatarUrl;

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

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public String getRepliedCommentId() {
                return repliedCommentId;
            }

            public void setRepliedCommentId(String repliedCommentId) {
                this.repliedCommentId = repliedCommentId;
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

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getPraisedNum() {
                return praisedNum;
            }

            public void setPraisedNum(String praisedNum) {
                this.praisedNum = praisedNum;
            }

            public String getDisabled() {
                return disabled;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public String getReportedTimes() {
                return reportedTimes;
            }

            public void setReportedTimes(String reportedTimes) {
                this.reportedTimes = reportedTimes;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public void setAuthorAvatarUrl(String authorAvatarUrl) {
                this.authorAvatarUrl = authorAvatarUrl;
            }
        }
    }
}
