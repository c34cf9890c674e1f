package com.quavedor.shape.api.entity;

import java.util.List;

public class AnalysisResultEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private BannerBean banner;
        private List<CharacterAbilityListBean> characterAbilityList;
        private CharacterInfoBean characterInfo;
        private List<RecommendBean> recommend;
        private List<UserAbilityListBean> userAbilityList;
        private UserInfoBean userInfo;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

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

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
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

        public static class BannerBean {

        }

        public static class CharacterAbilityListBean {

            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class CharacterInfoBean {

        }

        public static class RecommendBean {

            private String abilityKey;
            private String desc;
            private String iconUrl;
            private List<MediaListBean> mediaList;
            private String name;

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

            public List<MediaListBean> getMediaList() {
                return mediaList;
            }

            public void setMediaList(List<MediaListBean> mediaList) {
                this.mediaList = mediaList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class MediaListBean {

            }
        }

        public static class UserAbilityListBean {

            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class UserInfoBean {

        }
    }
}
