/*
 * Gson maps the praisers array of a JSON reply into this list, each entry holding one user's id,
 * nickname and avatar link.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The users who cheered (praised) a tweet, as tweet_praisers answers them.
 */
public class CheersEntity {

    /**
     * The SerializedName pins the JSON key, so the Java field can be renamed without breaking
     * parsing; the list is still null when the key is absent.
     */
    @SerializedName("praisers")
    private List<PraisersBean> praisers;

    public List<PraisersBean> getPraisers() {
        return praisers;
    }

    public void setPraisers(List<PraisersBean> praisers) {
        this.praisers = praisers;
    }

    public static class PraisersBean {

        /**
         * These annotations bind the snake-case JSON keys, such as user_id, to the camel-case
         * fields, and they take precedence over any Gson field-naming policy.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar_url")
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
