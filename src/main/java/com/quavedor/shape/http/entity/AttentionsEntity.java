package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of followed: the users someone follows.
 */
public class AttentionsEntity {
    private List<FollowedBean> followed;

    public List<FollowedBean> getFollowed() {
        return followed;
    }

    public void setFollowed(List<FollowedBean> followed) {
        this.followed = followed;
    }

    public static class FollowedBean {
        private String userId;
        private String nickname;
        private String avatarUrl;
        private String aboutMe;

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
    }
}
