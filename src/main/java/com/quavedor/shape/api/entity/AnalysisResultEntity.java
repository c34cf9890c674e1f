/*
 * Models the analysis reply that two endpoints share, as Gson fills it: one data object holding a
 * banner, a character, two score lists, a user summary and a list of recommendations that each
 * nest their own media list. Because both replies parse into this one type, any key that one
 * endpoint leaves out stays null here instead of failing the parse. Getters return the stored
 * references and setters replace them, so callers that read different parts of the tree see one
 * shared object.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST ability/GetAbilityAndRecommend
 * (ShapeApiService#getAbilityAnalysis), POST ability/GetInitResult
 * (ShapeApiService#getInitAbilityResult). Every scalar is kept as the received String, so callers
 * parse numbers themselves; a missing key leaves its field null.
 */
public class AnalysisResultEntity {

    /**
     * Null if the reply carries no data key, and every nested getter chain depends on checking
     * this first.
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
         * A single object; a JSON array sent under banner makes Gson reject the whole reply with a
         * syntax error instead of leaving only this null.
         */
        private BannerBean banner;
        /**
         * Null when the key is missing and empty for [], so callers check both.
         */
        private List<CharacterAbilityListBean> characterAbilityList;
        private CharacterInfoBean characterInfo;
        /**
         * Kept in JSON array order; each RecommendBean carries its own mediaList, so a two-item
         * recommend array with three media each yields two lists of three, never one merged list
         * of six.
         */
        private List<RecommendBean> recommend;
        /**
         * A different type from AbilityRadarEntity.DataBean.UserAbilityListBean even though both
         * hold name and score, so moving values between them needs a field-by-field copy.
         */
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

            /**
             * Named isshare so it binds that key verbatim; renaming it to isShare would make Gson,
             * under default naming, look for an isShare key and leave this null.
             */
            private String isshare;
            private String objectId;
            private String target;
            private String url;

            public String getIsshare() {
                return isshare;
            }

            public void setIsshare(String isshare) {
                this.isshare = isshare;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class CharacterAbilityListBean {

            /**
             * The only field, so Gson skips any other keys inside characterAbilityList elements
             * and they cannot be read from this object.
             */
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class CharacterInfoBean {

            private String iconUrl;
            private String name;
            /**
             * Text like every score here; Gson stores a JSON number 80 as "80", and
             * Integer.parseInt gives 80 for it while null or "80.5" throws a
             * NumberFormatException.
             */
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

        public static class RecommendBean {

            /**
             * Kept as text and linked to no other field here; matching it to an ability is left to
             * the caller.
             */
            private String abilityKey;
            private String desc;
            private String iconUrl;
            /**
             * Two levels below data, so reaching one media item goes through getData(),
             * getRecommend().get(i) and getMediaList().get(j), and each step can return null.
             */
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

                private String avatarUrl;
                /**
                 * Text as received; a price of 0 arrives as "0", so numeric comparisons must parse
                 * it first.
                 */
                private String coinPrice;
                private String courseId;
                private String coverUrl;
                private String desc;
                /**
                 * Kept as the raw string; no values are defined or checked here.
                 */
                private String status;
                private String teacherId;
                private String teacherName;
                private String title;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getCourseId() {
                    return courseId;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTeacherId() {
                    return teacherId;
                }

                public void setTeacherId(String teacherId) {
                    this.teacherId = teacherId;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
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

        public static class UserInfoBean {

            private String avatarUrl;
            /**
             * Bound per object: Gson fills each score from the object it sits in, so userInfo's
             * score and characterInfo's score are separate fields and may differ.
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
