/*
 * Carries the radar data as Gson fills it: one data object with two plain strings, a list of name
 * and score pairs, and a single character record. The bean types are static nested classes, so
 * Gson can create each one without an outer instance. None of them validates or converts what it
 * holds.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/GetUserAbility (ShapeApiService#getUserAbilityRadar).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class AbilityRadarEntity {

    /**
     * A reply without a data key leaves this null, so getData().getUserAbilityList() throws a
     * NullPointerException unless the caller checks first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String systemAbility;
        private String userAbility;
        /**
         * Each element pairs a name with its score in one object, and the list keeps the order of
         * the JSON array.
         */
        private List<UserAbilityListBean> userAbilityList;
        /**
         * A single object, not a list; if the reply sends an array under this key, Gson fails the
         * whole parse with a syntax error instead of leaving only this field null.
         */
        private UserCharacterBean userCharacter;

        public String getSystemAbility() {
            return systemAbility;
        }

        public void setSystemAbility(String systemAbility) {
            this.systemAbility = systemAbility;
        }

        public String getUserAbility() {
            return userAbility;
        }

        public void setUserAbility(String userAbility) {
            this.userAbility = userAbility;
        }

        public List<UserAbilityListBean> getUserAbilityList() {
            return userAbilityList;
        }

        public void setUserAbilityList(List<UserAbilityListBean> userAbilityList) {
            this.userAbilityList = userAbilityList;
        }

        public UserCharacterBean getUserCharacter() {
            return userCharacter;
        }

        public void setUserCharacter(UserCharacterBean userCharacter) {
            this.userCharacter = userCharacter;
        }

        public static class UserAbilityListBean {

            private String name;
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class UserCharacterBean {

            private String iconUrl;
            private String id;
            private String title;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
