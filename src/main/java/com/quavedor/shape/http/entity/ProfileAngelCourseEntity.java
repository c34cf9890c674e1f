/*
 * Plain data holder for a course-list answer: an outer object with a status number and a list of
 * course rows, each row a nested bean of six text fields. Every member is a getter or setter with
 * no checks or conversion.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * user/userCourseList: the courses an angel teacher gives. ret 1 means the list was found.
 */
public class ProfileAngelCourseEntity {

    /**
     * Stays 0 until setRet is called, so a freshly built object does not read as found.
     */
    private int ret;
    /**
     * Null until set; getCourses hands back this same list, not a copy, so a caller's edits change
     * this object.
     */
    private List<CoursesBean> courses;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public static class CoursesBean {
        private String id;
        private String title;
        private String mediaType;
        private String coverUrl;
        /**
         * Counts such as buyTotal and commentTotal are held as text, so a caller must parse them
         * before doing sums.
         */
        private String buyTotal;
        private String commentTotal;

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

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getBuyTotal() {
            return buyTotal;
        }

        public void setBuyTotal(String buyTotal) {
            this.buyTotal = buyTotal;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }
    }
}
