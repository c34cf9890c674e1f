/*
 * Carries one lesson view. data joins a course object (prices, purchase and share flags, and its
 * author in userInfo) to a lessonInfo object (the lesson text, several media addresses and
 * counters). The two halves arrive side by side and are not cross-checked here, so the course's
 * mediaType and the lesson's mediaType may differ. Every number, flag and address is a string, so
 * any arithmetic or ordering needs parsing first.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST course/ViewLesson (ShapeApiService#getCourseDetail). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseDetailEntity {

    /**
     * Null when the reply has no data key. course and lessonInfo below can each be null
     * independently of the other.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CourseBean course;
        private LessonInfoBean lessonInfo;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public LessonInfoBean getLessonInfo() {
            return lessonInfo;
        }

        public void setLessonInfo(LessonInfoBean lessonInfo) {
            this.lessonInfo = lessonInfo;
        }

        public static class CourseBean {

            /**
             * coinPrice and price are kept separately, and neither is derived from the other. To
             * compare or add them, parse first, for example new BigDecimal("9.90").
             */
            private String coinPrice;
            private String coverV160;
            private String id;
            /**
             * isBuy and isShare are text flags. A JSON false arrives as "false" and 0 as "0", and
             * both are non-null, so a null check alone never reveals the flag's value.
             */
            private String isBuy;
            private String isShare;
            /**
             * This shares its key name with LessonInfoBean.mediaType but is a separate field, and
             * the two are read independently.
             */
            private String mediaType;
            private String price;
            private String smallPicture;
            private String subtitle;
            private String title;
            /**
             * total is text. Integer.parseInt("12") gives 12, but null or "" throws
             * NumberFormatException.
             */
            private String total;
            private String useMoneyBuy;
            /**
             * The course author, typed as CourseBean.UserInfoBean. Despite sharing a simple name
             * with the other UserInfoBean classes, it is a distinct type, so imports must name the
             * enclosing class.
             */
            private UserInfoBean userInfo;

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

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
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

            public String getSmallPicture() {
                return smallPicture;
            }

            public void setSmallPicture(String smallPicture) {
                this.smallPicture = smallPicture;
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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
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

            public static class UserInfoBean {

                private String aboutMe;
                private String avatarUrl;
                private String id;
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

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }

        public static class LessonInfoBean {

            private String audioMediaName;
            private String content;
            /**
             * fileSize and length are text, and this class states no unit for either. Parse before
             * any arithmetic, for example Long.parseLong("1048576").
             */
            private String fileSize;
            /**
             * A flag as text. Boolean.parseBoolean returns true only for "true" (ignoring case),
             * so a "1" here reads as false.
             */
            private String isHybrid;
            private String length;
            /**
             * m3u8Url, mediaUrl and mediaDwonloadUrl are three separate addresses, and any of them
             * may be null. Choosing one therefore needs a null check on each.
             */
            private String m3u8Url;
            /**
             * Bound to the JSON key spelled exactly like the field. Changing the field name would
             * leave it null.
             */
            private String mediaDwonloadUrl;
            private String mediaType;
            private String mediaUrl;
            /**
             * requireCredit is text. Compare after parsing, since as strings "100" sorts before
             * "20".
             */
            private String requireCredit;
            /**
             * seq is text, so ordering lessons by it needs Integer.parseInt; as strings, "10"
             * sorts before "9".
             */
            private String seq;
            private String summary;
            private String title;
            /**
             * A count as text: a JSON 1200 is stored as "1200". A value beyond int range needs
             * Long.parseLong rather than Integer.parseInt.
             */
            private String viewedNum;

            public String getAudioMediaName() {
                return audioMediaName;
            }

            public void setAudioMediaName(String audioMediaName) {
                this.audioMediaName = audioMediaName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getIsHybrid() {
                return isHybrid;
            }

            public void setIsHybrid(String isHybrid) {
                this.isHybrid = isHybrid;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getM3u8Url() {
                return m3u8Url;
            }

            public void setM3u8Url(String m3u8Url) {
                this.m3u8Url = m3u8Url;
            }

            public String getMediaDwonloadUrl() {
                return mediaDwonloadUrl;
            }

            public void setMediaDwonloadUrl(String mediaDwonloadUrl) {
                this.mediaDwonloadUrl = mediaDwonloadUrl;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getRequireCredit() {
                return requireCredit;
            }

            public void setRequireCredit(String requireCredit) {
                this.requireCredit = requireCredit;
            }

            public String getSeq() {
                return seq;
            }

            public void setSeq(String seq) {
                this.seq = seq;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getViewedNum() {
                return viewedNum;
            }

            public void setViewedNum(String viewedNum) {
                this.viewedNum = viewedNum;
            }
        }
    }
}
