/*
 * Holds one parsed lesson-list reply as a tree of three levels: the outer object, its DataBean,
 * and a list of LessonBean rows. Callers reach each level through the getter of the level above.
 * No member does more than store or return a reference, so any checking or number parsing happens
 * in the caller.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/LessonList (ShapeApiService#getCourseDetailList).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseDetailListEntity {

    /**
     * When the reply had no data object this is null, and getData().getLesson() then throws
     * NullPointerException, so check each level before going down to the next.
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
         * The getter returns this same list, not a copy, so adding or removing rows through it
         * changes this bean. An empty array in the reply gives an empty list rather than null.
         */
        private List<LessonBean> lesson;
        /**
         * Integer.parseInt("12") turns this into 12, but parseInt throws NumberFormatException on
         * null or on any text that is not digits, so guard the value before parsing it.
         */
        private String total;

        public List<LessonBean> getLesson() {
            return lesson;
        }

        public void setLesson(List<LessonBean> lesson) {
            this.lesson = lesson;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Static nested, so it can be created without a DataBean. It is a separate type from
         * CourseDownloadAllEntity.DataBean.LessonBean despite the shared simple name, and an
         * object of one cannot be assigned to the other.
         */
        public static class LessonBean {

            private String courseId;
            private String fileSize;
            private String free;
            private String id;
            private String length;
            /**
             * Test this flag by calling equals on a string literal with it as the argument, which
             * gives false when the key was absent; calling locked.equals(...) would throw
             * NullPointerException instead.
             */
            private String locked;
            private String mediaType;
            private String section;
            private String title;
            private String viewedNum;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getFree() {
                return free;
            }

            public void setFree(String free) {
                this.free = free;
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

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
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
