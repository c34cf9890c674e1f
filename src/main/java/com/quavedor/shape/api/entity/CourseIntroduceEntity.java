/*
 * Holds a parsed reply describing one course. The outer object leads to a DataBean holding one
 * CourseBean, whose members are text values plus four nested kinds: lists of AbilityBean and
 * PackageBean, and single SaleInfoBean and UserInfoBean objects. Callers reach each level through
 * its parent's getter and must check it for null before going deeper. No type converts, validates
 * or copies anything, so prices, counts and flags wait for the caller to parse or compare them.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/View (ShapeApiService#getCourseIntroduce). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class CourseIntroduceEntity {

    /**
     * If data was absent, getData().getCourse().getTitle() throws NullPointerException at its
     * second call, and it throws at the third call if course was absent.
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
         * The only member of DataBean, so an absent course key leaves DataBean holding nothing.
         */
        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * Static nested, with only the implicit no-argument constructor, so a CourseBean can be
         * made on its own and filled through setters in tests.
         */
        public static class CourseBean {

            /**
             * The getter returns this exact list, so sorting or filtering it in place reorders the
             * bean's own data.
             */
            private List<AbilityBean> ability;
            private String about;
            private String aboutUrl;
            /**
             * Working out a discount against originCoinPrice needs both values parsed first: "30"
             * and "50" become 30 and 50, a difference of 20. Integer.parseInt throws
             * NumberFormatException on null or on text such as "9.9".
             */
            private String coinPrice;
            /**
             * Calling equals on a string literal with this as the argument is false for a missing
             * key, while isBuy.equals(...) would throw NullPointerException.
             */
            private String isBuy;
            private String isCollection;
            private String isSale;
            private String isShare;
            /**
             * Under Gson's default naming the key must match this exact spelling, so renaming the
             * field changes which key fills it.
             */
            private String isvip;
            private String mediaType;
            private String originCoinPrice;
            /**
             * Comparing this with price as Strings is lexical, so "100" sorts before "20". Both
             * values must be parsed for a numeric comparison.
             */
            private String originPrice;
            /**
             * Under Gson's default naming only a key spelled packageX fills this list. A key
             * spelled any other way leaves it null unless other naming configuration maps it.
             */
            private List<PackageBean> packageX;
            private String price;
            /**
             * A single nested object, not a list. It can be null independently of price.
             */
            private SaleInfoBean saleInfo;
            private String smallPicture;
            private String title;
            private String useMoneyBuy;
            private UserInfoBean userInfo;

            public List<AbilityBean> getAbility() {
                return ability;
            }

            public void setAbility(List<AbilityBean> ability) {
                this.ability = ability;
            }

            public String getAbout() {
                return about;
            }

            public void setAbout(String about) {
                this.about = about;
            }

            public String getAboutUrl() {
                return aboutUrl;
            }

            public void setAboutUrl(String aboutUrl) {
                this.aboutUrl = aboutUrl;
            }

            public String getCoinPrice() {
                return coinPrice;
            }

            public void setCoinPrice(String coinPrice) {
                this.coinPrice = coinPrice;
            }

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public String getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(String isCollection) {
                this.isCollection = isCollection;
            }

            public String getIsSale() {
                return isSale;
            }

            public void setIsSale(String isSale) {
                this.isSale = isSale;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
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

            public String getOriginCoinPrice() {
                return originCoinPrice;
            }

            public void setOriginCoinPrice(String originCoinPrice) {
                this.originCoinPrice = originCoinPrice;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public List<PackageBean> getPackageX() {
                return packageX;
            }

            public void setPackageX(List<PackageBean> packageX) {
                this.packageX = packageX;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public SaleInfoBean getSaleInfo() {
                return saleInfo;
            }

            public void setSaleInfo(SaleInfoBean saleInfo) {
                this.saleInfo = saleInfo;
            }

            public String getSmallPicture() {
                return smallPicture;
            }

            public void setSmallPicture(String smallPicture) {
                this.smallPicture = smallPicture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUseMoneyBuy() {
                return useMoneyBuy;
            }

            public void setUseMoneyBuy(String useMoneyBuy) {
                this.useMoneyBuy = useMoneyBuy;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Static nested, so each ability entry can be created without a CourseBean.
             */
            public static class AbilityBean {

                private String abilityId;
                private String detailUrl;
                private String name;
                /**
                 * Double.parseDouble("4.5") gives 4.5, while a null value throws
                 * NullPointerException and non-numeric text throws NumberFormatException.
                 */
                private String score;

                public String getAbilityId() {
                    return abilityId;
                }

                public void setAbilityId(String abilityId) {
                    this.abilityId = abilityId;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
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
             * Each PackageBean is a separate element object with its own coinPrice, distinct from
             * the enclosing CourseBean's coinPrice, and nothing here links the two.
             */
            public static class PackageBean {

                private String coinPrice;
                /**
                 * Integer.parseInt("6") yields 6, and it throws NumberFormatException for null or
                 * non-digit text.
                 */
                private String courseNum;
                private String coverUrl;
                private String id;
                /**
                 * Check this flag by calling equals on the string literal, so that an absent key
                 * gives false instead of a NullPointerException.
                 */
                private String isPackage;
                private String packageName;
                private String url;

                public String getCoinPrice() {
                    return coinPrice;
                }

                public void setCoinPrice(String coinPrice) {
                    this.coinPrice = coinPrice;
                }

                public String getCourseNum() {
                    return courseNum;
                }

                public void setCourseNum(String courseNum) {
                    this.courseNum = courseNum;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsPackage() {
                    return isPackage;
                }

                public void setIsPackage(String isPackage) {
                    this.isPackage = isPackage;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One object per course. Comparing saleTime with a clock, or price with originPrice,
             * needs the caller to parse them first.
             */
            public static class SaleInfoBean {

                private String price;
                /**
                 * No format is fixed here. Parsing it as a time is left to the caller, which must
                 * also handle null.
                 */
                private String saleTime;
                private String status;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getSaleTime() {
                    return saleTime;
                }

                public void setSaleTime(String saleTime) {
                    this.saleTime = saleTime;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }

            /**
             * A different type from CourseDownloadAllEntity's UserInfoBean because it adds fansNum
             * and isMember, so an object of one cannot be passed where the other is expected.
             */
            public static class UserInfoBean {

                private String aboutMe;
                private String avatarUrl;
                /**
                 * Long.parseLong("1200") gives 1200, and parsing null or non-numeric text throws
                 * NumberFormatException.
                 */
                private String fansNum;
                private String id;
                private String isMember;
                private String nickname;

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

                public String getFansNum() {
                    return fansNum;
                }

                public void setFansNum(String fansNum) {
                    this.fansNum = fansNum;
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
