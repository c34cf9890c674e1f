/*
 * Holds the recommended angels list as Gson fills it: a data object wrapping one list of user
 * records, each with five text fields. No conversion or checking happens here, so every field
 * reads back exactly as the reply sent it, or null when absent.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST planet/RecommendedAngels
 * (ShapeApiService#getAngelRecommendations). Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class AngelRecommendListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Order follows the JSON array; null when the key is missing and empty for [], so callers
         * check both before binding rows.
         */
        private List<RecommendedAngelsBean> recommendedAngels;

        public List<RecommendedAngelsBean> getRecommendedAngels() {
            return recommendedAngels;
        }

        public void setRecommendedAngels(List<RecommendedAngelsBean> recommendedAngels) {
            this.recommendedAngels = recommendedAngels;
        }

        public static class RecommendedAngelsBean {

            private String aboutMe;
            private String avatarUrl;
            /**
             * A String, not a boolean: Gson's String adapter turns a JSON true into "true" and 1
             * into "1", so a caller must compare against the exact form the reply uses.
             */
            private String isFollow;
            private String nickname;
            private String userId;

            public String getAboutMe() {
                return aboutMe;
            }

            public void setAboutMe(String aboutMe) {
                this.aboutMe = aboutMe;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
