/*
 * Holds one comparison result inside data. It pairs a character (characterInfo plus its
 * per-ability characterAbilityList) with the user (userInfo plus userAbilityList), and adds
 * recommendList entries. The lists and info objects are independent siblings. Nothing in these
 * types ties the i-th character score to the i-th user score, so pairing them by index relies on
 * the order the server sends. Every nested type is a static class with only the implicit
 * no-argument constructor, which Gson can instantiate without a custom creator.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST ability/AbilityCompare (ShapeApiService#compareAbility).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CharacterPkEntity {

    /**
     * Null when the reply has no data key, so every read starts with a null check on getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry carries only a score. Unlike UserAbilityListBean it has no name, so an entry
         * cannot label itself.
         */
        private List<CharacterAbilityListBean> characterAbilityList;
        private CharacterInfoBean characterInfo;
        private List<RecommendListBean> recommendList;
        /**
         * Each entry pairs a name with a score. A missing list is null, while an empty JSON array
         * gives an empty list, so both cases need handling.
         */
        private List<UserAbilityListBean> userAbilityList;
        /**
         * Typed as DataBean.UserInfoBean below, which keeps only avatarUrl and score. Gson ignores
         * unknown keys by default, so any other keys in that JSON object are dropped.
         */
        private UserInfoBean userInfo;

        public List<CharacterAbilityListBean> getCharacterAbilityList() {
            return characterAbilityList;
        }

        public void setCharacterAbilityList(List<CharacterAbilityListBean> characterAbilityList) {
            this.characterAbilityList = characterAbilityList;
        }

        public CharacterInfoBean getCharacterInfo() {
            return characterInfo;
        }

        public void setCharacterInfo(CharacterInfoBean characterInfo) {
            this.characterInfo = characterInfo;
        }

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }

        public List<UserAbilityListBean> getUserAbilityList() {
            return userAbilityList;
        }

        public void setUserAbilityList(List<UserAbilityListBean> userAbilityList) {
            this.userAbilityList = userAbilityList;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class CharacterAbilityListBean {

            /**
             * A text score. Double.parseDouble("87.5") gives 87.5, while null throws
             * NullPointerException and "" throws NumberFormatException.
             */
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * The character's own overall score sits here, separate from the per-ability scores in
         * characterAbilityList.
         */
        public static class CharacterInfoBean {

            private String iconUrl;
            private String name;
            private String score;

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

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

        public static class RecommendListBean {

            /**
             * abilityKey is plain text. Nothing in this class relates it to entries of the two
             * ability lists.
             */
            private String abilityKey;
            /**
             * Keys are matched case-sensitively under Gson's default naming, so a JSON key
             * subtitle would not fill subTitle.
             */
            private String desc;
            private String iconUrl;
            private String name;
            private String subTitle;

            public String getAbilityKey() {
                return abilityKey;
            }

            public void setAbilityKey(String abilityKey) {
                this.abilityKey = abilityKey;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }
        }

        /**
         * Per-ability scores on the user side. Name and score arrive as two separate strings in
         * each entry.
         */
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

        public static class UserInfoBean {

            private String avatarUrl;
            /**
             * Both score fields hold text exactly as sent: a JSON 90 becomes "90". Compare them
             * after parsing, because as strings "100" sorts before "90".
             */
            private String score;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
