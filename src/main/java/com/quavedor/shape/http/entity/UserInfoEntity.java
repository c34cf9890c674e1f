/*
 * Flat data holder for one user's profile: identity fields, counts of followers, followed users,
 * programs and wakes, a rank, a finish ratio and a follow flag. Every value is stored as text,
 * with a plain getter and setter each and no checks or conversion.
 */
package com.quavedor.shape.http.entity;


/**
 * Answer of user_info.
 */
public class UserInfoEntity {
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String aboutMe;
    /**
     * Every count here is a String, so numeric use needs parsing and a null check, since each
     * field stays null until its setter runs.
     */
    private String followerCount;
    private String followedCount;
    /**
     * followed is a flag kept as text; this class never turns it into a boolean.
     */
    private String followed;
    private String programCount;
    private String wakeCount;
    private String rank;
    /**
     * finishRatio is stored exactly as given, with no range enforced.
     */
    private String finishRatio;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public String getFollowedCount() {
        return followedCount;
    }

    public void setFollowedCount(String followedCount) {
        this.followedCount = followedCount;
    }

    public String getFollowed() {
        return followed;
    }

    public void setFollowed(String followed) {
        this.followed = followed;
    }

    public String getProgramCount() {
        return programCount;
    }

    public void setProgramCount(String programCount) {
        this.programCount = programCount;
    }

    public String getWakeCount() {
        return wakeCount;
    }

    public void setWakeCount(String wakeCount) {
        this.wakeCount = wakeCount;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getFinishRatio() {
        return finishRatio;
    }

    public void setFinishRatio(String finishRatio) {
        this.finishRatio = finishRatio;
    }
}
