/*
 * A list of courses, each with its id, title, subtitle, media type, cover link and student and
 * lesson counts, all held as strings.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * course/list: one page of the courses of a category and media type.
 */
public class CoursesEntity {

    /**
     * Null when the reply has no courses key, so check it before iterating or appending a page.
     */
    private List<CoursesBean> courses;

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public static class CoursesBean {
        private String id;
        private String title;
        private String subtitle;
        /**
         * The media type is a raw string from the reply; compare it with equals against the values
         * the caller expects.
         */
        private String mediaType;
        private String coverUrl;
        /**
         * Both counts are strings; parse them before arithmetic and guard against null or
         * non-numeric text, since Integer.parseInt throws NumberFormatException on either.
         */
        private String studentNum;
        private String lessonNum;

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

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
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

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getLessonNum() {
            return lessonNum;
        }

        public void setLessonNum(String lessonNum) {
            this.lessonNum = lessonNum;
        }
    }
}
