/*
 * Holds the parsed member index, whose data object has two sections, courses and plan; each
 * section has a more flag, a data list and a few list. The two sections reuse the names FewBean
 * and UserInfoBean for different classes, so the imports or qualified names decide which one code
 * gets. DataBean1 has the same fields as UserCourseEntity's CoursesBean, and DataBean2 has the
 * same fields as UserPlanEntity's PlanBean. They are still separate types and cannot be passed
 * where those are expected. All leaves are Strings or lists, and they are null when missing.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserPlanCourses (POST user/MemberIndex).
 */
public class UserPlanCourseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * courses and plan are parsed independently, and either is null if its key is absent.
         */
        private CoursesBean courses;
        private PlanBean plan;

        public CoursesBean getCourses() {
            return courses;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public static class PlanBean {

            /**
             * isPlanMore is a String flag, so compare it as text.
             */
            private String isPlanMore;
            /**
             * Maps the JSON key data inside plan. Its element class is named DataBean2 because a
             * nested class may not share a name with an enclosing class, and DataBean already
             * encloses it.
             */
            private List<DataBean2> data;
            /**
             * Uses PlanBean.FewBean, which has originPrice and originCoinPrice but no ability,
             * lesson or sale fields, unlike CoursesBean.FewBean.
             */
            private List<FewBean> few;

            public String getIsPlanMore() {
                return isPlanMore;
            }

            public List<DataBean2> getData() {
                return data;
            }

            public List<FewBean> getFew() {
                return few;
            }

            /**
             * Field for field the same as UserPlanEntity.DataBean.PlanBean, so a change to the
             * plan JSON shape has to be made in both classes.
             */
            public static class DataBean2 {

                private String name;
                private String performerCount;
                private String id;
                private String awaken;

                public String getName() {
                    return name;
                }

                public String getPerformerCount() {
                    return performerCount;
                }

                public String getId() {
                    return id;
                }

                public String getAwaken() {
                    return awaken;
                }
            }

            public static class FewBean {

                /**
                 * This is PlanBean.FewBean.UserInfoBean, which includes aboutMe; the course
                 * version lacks it.
                 */
                private UserInfoBean userInfo;
                private String mediaType;
                private String studentNum;
                private String coverV160;
                /**
                 * Prices arrive as four separate Strings: coinPrice, originPrice, originCoinPrice
                 * and price. Parse each one before comparing a current price with its origin
                 * price, and treat null as a missing key.
                 */
                private String coinPrice;
                private String originPrice;
                private String originCoinPrice;
                private String price;
                private String id;
                private String title;

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public String getMediaType() {
                    return mediaType;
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

                public String getOriginPrice() {
                    return originPrice;
                }

                public String getOriginCoinPrice() {
                    return originCoinPrice;
                }

                public String getPrice() {
                    return price;
                }

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Static nested, so Gson can build it without an outer FewBean instance.
                 */
                public static class UserInfoBean {

                    private String avatarUrl;
                    private String nickname;
                    private String aboutMe;

                    public String getAvatarUrl() {
                        return avatarUrl;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getAboutMe() {
                        return aboutMe;
                    }
                }
            }
        }

        public static class CoursesBean {

            /**
             * isCourseMore plays the same part for the courses section that isPlanMore plays for
             * plan, and is also compared as text.
             */
            private String isCourseMore;
            /**
             * The element class is named DataBean1 for the same reason as DataBean2: the name
             * DataBean is taken by an enclosing class.
             */
            private List<DataBean1> data;
            private List<FewBean> few;

            public String getIsCourseMore() {
                return isCourseMore;
            }

            public List<DataBean1> getData() {
                return data;
            }

            public List<FewBean> getFew() {
                return few;
            }

            /**
             * Unlike the plan FewBean, this one has subtitle, lessonNum, saleType, isVip and a
             * list of AbilityBean, and no origin prices.
             */
            public static class FewBean {

                private UserInfoBean userInfo;
                private String mediaType;
                private String subtitle;
                private String lessonNum;
                private String saleType;
                private String studentNum;
                private String coverV160;
                private String coinPrice;
                private String price;
                /**
                 * Null when the course JSON has no ability array; each entry holds one ability's
                 * icon, name, score and id.
                 */
                private List<AbilityBean> ability;
                private String isVip;
                private String id;
                private String title;

                public UserInfoBean getUserInfo() {
                    return userInfo;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getLessonNum() {
                    return lessonNum;
                }

                public String getSaleType() {
                    return saleType;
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

                public List<AbilityBean> getAbility() {
                    return ability;
                }

                public String getIsVip() {
                    return isVip;
                }

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public static class AbilityBean {

                    private String iconUrl;
                    private String name;
                    /**
                     * score is a String; parse it before any numeric use.
                     */
                    private String score;
                    private String abilityId;

                    public String getIconUrl() {
                        return iconUrl;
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
                 * Holds only avatarUrl and nickname, so Gson skips an aboutMe key at this position
                 * instead of storing it.
                 */
                public static class UserInfoBean {

                    private String avatarUrl;
                    private String nickname;

                    public String getAvatarUrl() {
                        return avatarUrl;
                    }

                    public String getNickname() {
                        return nickname;
                    }
                }
            }

            /**
             * Same fields as UserCourseEntity.DataBean.CoursesBean, kept as a separate type.
             */
            public static class DataBean1 {

                private String title;
                private String mediaType;
                private String buyTotal;
                private String commentTotal;
                private String id;

                public String getTitle() {
                    return title;
                }

                public String getMediaType() {
                    return mediaType;
                }

                public String getBuyTotal() {
                    return buyTotal;
                }

                public String getCommentTotal() {
                    return commentTotal;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }

    public static class BadgesBean {

        /**
         * creatTime is spelled as it stands, and Gson fills it only from a key spelled the same
         * way.
         */
        private String creatTime;
        private String id;
        private String imageUrl;
        private String name;
        private String nameColor;
        private String ownerCount;

        public String getCreatTime() {
            return creatTime;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public String getOwnerCount() {
            return ownerCount;
        }
    }
}
