/*
 * Models the free-area list: data wraps freeArea, a list of course-like records, each with its own
 * nested ability list and a single userInfo object. Gson builds the whole tree in one pass and can
 * create each nested class directly because all of them are static and need no enclosing instance.
 * Every leaf is a String, so prices, counts and flags reach callers unparsed.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST default/FreeArea (ShapeApiService#getHomeFree). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class HomeFreeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when freeArea is absent; the getter returns the stored list
         * itself, so edits a caller makes to it show up in this object.
         */
        private List<FreeAreaBean> freeArea;

        public List<FreeAreaBean> getFreeArea() {
            return freeArea;
        }

        public void setFreeArea(List<FreeAreaBean> freeArea) {
            this.freeArea = freeArea;
        }


        public static class FreeAreaBean {

            /**
             * One element per ability object in the JSON array; a record with no ability key has
             * null here, not an empty list.
             */
            private List<AbilityBean> ability;
            /**
             * coinPrice and price are separate strings; neither is derived from the other here,
             * and parsing either needs a guard against null and non-numeric text.
             */
            private String coinPrice;
            /**
             * The JSON key must be exactly coverV160; HomePageListEntity reads picture_16 instead,
             * so the same image key cannot be assumed across responses.
             */
            private String coverV160;
            private String id;
            /**
             * isvip is text, so it needs an equals check or Boolean.parseBoolean, which returns
             * false for "1".
             */
            private String isvip;
            private String mediaType;
            private String price;
            /**
             * A count kept as a string; Integer.parseInt throws on null or on text such as a
             * decimal.
             */
            private String studentNum;
            private String subtitle;
            private String title;
            /**
             * An absent userInfo key leaves this null, so reading the avatar or nickname through
             * it needs a check first.
             */
            private UserInfoBean userInfo;

            public List<AbilityBean> getAbility() {
                return ability;
            }

            public void setAbility(List<AbilityBean> ability) {
                this.ability = ability;
            }

            public String getCoinPrice() {
                return coinPrice;
            }

            public void setCoinPrice(String coinPrice) {
                this.coinPrice = coinPrice;
            }

            public String getCoverV160() {
                return coverV160;
            }

            public void setCoverV160(String coverV160) {
                this.coverV160 = coverV160;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Declared inside FreeAreaBean, so it is a different type from the AbilityBean classes
             * nested in HomePageListEntity, even though the four fields match.
             */
            public static class AbilityBean {

                private String abilityId;
                private String iconUrl;
                private String name;
                /**
                 * score is text; comparing two scores as strings orders "10" before "9", so parse
                 * them before ranking.
                 */
                private String score;

                public String getAbilityId() {
                    return abilityId;
                }

                public void setAbilityId(String abilityId) {
                    this.abilityId = abilityId;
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

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }

            /**
             * Holds avatarUrl, id, isMember and nickname; by default Gson skips JSON keys that
             * match no field, without raising an error.
             */
            public static class UserInfoBean {

                private String avatarUrl;
                private String id;
                private String isMember;
                private String nickname;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsMember() {
                    return isMember;
                }

                public void setIsMember(String isMember) {
                    this.isMember = isMember;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }
    }
}
