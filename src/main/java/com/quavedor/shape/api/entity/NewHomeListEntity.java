/*
 * Models the home content list: data wraps a list of courses. Each course carries display fields,
 * prices, counts, a nested userInfo and a list of ability entries with scores. Gson builds the
 * whole tree by reflection, matching each JSON key to a field of the same name, and the getters
 * return the stored values and lists without copying. Missing keys leave fields null, so callers
 * should guard each nested object and list.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getNewHomeList (POST new/ContentList).
 */
public class NewHomeListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no courses key.
         */
        private List<CoursesBean> courses;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {

            private String id;
            private String mediaType;
            private UserInfoBean userInfo;
            /**
             * lessonNum and studentNum are counts held as strings; parse them before doing
             * arithmetic.
             */
            private String lessonNum;
            private String saleType;
            /**
             * isvip, and isMember in UserInfoBean, are flag strings whose values callers
             * interpret.
             */
            private String isvip;
            private String subtitle;
            private String title;
            private String studentNum;
            private String coverV160;
            /**
             * coinPrice and price are two separate price strings; this class neither converts nor
             * relates them.
             */
            private String coinPrice;
            private String price;
            /**
             * Ability entries for this course, typed by the nested class below; the list stays
             * null if the key is absent.
             */
            private List<AbilityDetailEntity> ability;

            public String getId() {
                return id;
            }

            public String getMediaType() {
                return mediaType;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getLessonNum() {
                return lessonNum;
            }

            public String getSaleType() {
                return saleType;
            }

            public String getIsvip() {
                return isvip;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public String getCoverV160() {
                return coverV160;
            }

            public String getCoinPrice() {
                return coinPrice;
            }

            public String getPrice() {
                return price;
            }

            public List<AbilityDetailEntity> getAbility() {
                return ability;
            }

            /**
             * Nested like the other beans despite its name. score is a string, so any ranking on
             * it needs parsing first.
             */
            public static class AbilityDetailEntity {

                private String detailUrl;
                private String name;
                private String score;
                private String abilityId;

                public String getDetailUrl() {
                    return detailUrl;
                }

                public String getName() {
                    return name;
                }

                public String getScore() {
                    return score;
                }

                public String getAbilityId() {
                    return abilityId;
                }
            }

            /**
             * Author-side fields for a course entry; nickname and avatarUrl may each be null when
             * their keys are missing.
             */
            public static class UserInfoBean {

                private String id;
                private String avatarUrl;
                private String isMember;
                private String nickname;

                public String getId() {
                    return id;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getIsMember() {
                    return isMember;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
