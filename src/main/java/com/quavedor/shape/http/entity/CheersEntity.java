package com.quavedor.shape.http.entity;

import com.google.a.a.c_2;

import java.util.List;

/**
 * The users who cheered (praised) a tweet, as tweet_praisers answers them.
 */
public class CheersEntity {

    @c_2(a = "praisers")
    private List<PraisersBean> praisers;

    public List<PraisersBean> getPraisers() {
        return praisers;
    }

    public void setPraisers(List<PraisersBean> praisers) {
        this.praisers = praisers;
    }

    public static class PraisersBean {

        @c_2(a = "user_id")
        private String userId;
        @c_2(a = "nickname")
        private String nickname;
        @c_2(a = "avatar_url")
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
