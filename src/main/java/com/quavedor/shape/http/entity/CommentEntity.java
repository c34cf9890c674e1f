/*
 * Holds one comment as Gson maps it from JSON. Each of the ten String fields is bound to a
 * snake_case key by its SerializedName, and Gson fills the fields directly, so the getters and
 * setters serve the rest of the program. Besides its own id, a comment carries the ids of its
 * tweet, sender, receiver and replied comment, along with display text such as nicknames and an
 * avatar URL.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

public class CommentEntity {

    /**
     * Keys are snake_case while fields are camelCase, so each SerializedName value must be kept
     * exactly as written.
     */
    @SerializedName(value = "author_avatar_url")
    private String authorAvatarUrl;
    @SerializedName(value = "author_nickname")
    private String authorNickname;
    @SerializedName(value = "content_text")
    private String contentText;
    /**
     * The key is creat_time and the field is creatTime. Renaming the Java field leaves the
     * SerializedName key unchanged; only editing the key string changes it.
     */
    @SerializedName(value = "creat_time")
    private String creatTime;
    /**
     * The user ids are Strings, so a JSON number under from_user_id or to_user_id is read by Gson
     * as its text form, and callers compare ids as text.
     */
    @SerializedName(value = "from_user_id")
    private String fromUserId;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "receiver_nickname")
    private String receiverNickname;
    /**
     * Gson leaves this null when the key is absent or the value is JSON null, so the two cases
     * look the same here.
     */
    @SerializedName(value = "replied_comment_id")
    private String repliedCommentId;
    @SerializedName(value = "to_user_id")
    private String toUserId;
    @SerializedName(value = "tweet_id")
    private String tweetId;

    /**
     * No accessor trims, parses or checks its value, so creatTime and the ids stay raw text from
     * the JSON.
     */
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

    /**
     * Returns the creat_time text unchanged; any date handling has to happen in the caller.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
