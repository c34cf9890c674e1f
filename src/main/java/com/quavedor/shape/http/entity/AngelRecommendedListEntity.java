/*
 * A holder for a list of users, each with an id, nickname and avatar link, filled from a JSON
 * reply and read back through plain getters.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of recommended_angels.
 */
public class AngelRecommendedListEntity {
    /**
     * Null when the reply lacks the angels key; check it before iterating.
     */
    private List<AngelsBean> angels;

    public List<AngelsBean> getAngels() {
        return angels;
    }

    public void setAngels(List<AngelsBean> angels) {
        this.angels = angels;
    }

    public static class AngelsBean {
        /**
         * The user id is a string, so compare it with equals, not with ==.
         */
        private String userId;
        private String nickname;
        private String avatarUrl;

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
    }
}
