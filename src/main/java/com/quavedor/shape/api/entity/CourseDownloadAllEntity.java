/*
 * Holds a parsed reply that pairs one course record with a list of its lesson records. The outer
 * object leads to a DataBean, which holds one CourseBean (with a nested UserInfoBean) and a list
 * of LessonBean rows. Callers go down level by level through the getters, and each level has to be
 * checked for null before the next call. The types only store and return references.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/CoursesInfo (ShapeApiService#getCourseDownloadInfo).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseDownloadAllEntity {

    /**
     * With no data object, getData().getCourse() and getData().getLesson() both throw
     * NullPointerException.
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
         * A single object rather than a list, and it can be null whether or not lesson is filled.
         */
        private CourseBean course;
        /**
         * Get and set share the same list instance, so edits made through getLesson() change this
         * bean. An empty array gives an empty list.
         */
        private List<LessonBean> lesson;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        /**
         * Static nested, so it needs no enclosing DataBean. Its only constructor is the implicit
         * no-argument one, so tests can build it with new and fill it through setters.
         */
        public static class CourseBean {

            private String coverV160;
            private String id;
            /**
             * Calling equals on a string literal with this as the argument gives false for a
             * missing key, whereas isBuy.equals(...) throws NullPointerException.
             */
            private String isBuy;
            private String subtitle;
            private String title;
            /**
             * Arithmetic needs a parse first: Integer.parseInt("8") gives 8, while null or
             * non-numeric text makes parseInt throw NumberFormatException.
             */
            private String total;
            private String useMoneyBuy;
            private UserInfoBean userInfo;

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

            /**
             * A separate type from CourseIntroduceEntity's UserInfoBean, which has more fields, so
             * an object of one cannot stand in for the other.
             */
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

        /**
         * A distinct type from CourseDetailListEntity's LessonBean although the simple name is the
         * same, so code that moves rows between the two must copy them field by field.
         */
        public static class LessonBean {

            private String content;
            private String fileSize;
            private String id;
            /**
             * The code fixes no unit for this value. Parse it before any arithmetic and handle
             * null.
             */
            private String length;
            /**
             * Under Gson's default naming the JSON key must match this field name exactly as it is
             * spelled, so renaming the field changes which key fills it.
             */
            private String mediaDwonloadUri;
            private String mediaType;
            /**
             * Sorting lessons on this as a String puts "10" before "9". Parse each value to an int
             * first to get numeric order.
             */
            private String seq;
            private String summary;
            private String title;
            private String url;
            private String viewedNum;
            private String zipUrl;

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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLength() {
                return length;
            }

            public void setLength(String length) {
                this.length = length;
            }

            public String getMediaDwonloadUri() {
                return mediaDwonloadUri;
            }

            public void setMediaDwonloadUri(String mediaDwonloadUri) {
                this.mediaDwonloadUri = mediaDwonloadUri;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getViewedNum() {
                return viewedNum;
            }

            public void setViewedNum(String viewedNum) {
                this.viewedNum = viewedNum;
            }

            public String getZipUrl() {
                return zipUrl;
            }

            public void setZipUrl(String zipUrl) {
                this.zipUrl = zipUrl;
            }
        }
    }
}
