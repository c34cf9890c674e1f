/*
 * Holds a parsed lesson-list reply: the outer object leads to a DataBean with two text values and
 * a list of LessonesBean rows, each read through the getter above it. Nothing here parses, checks
 * or copies, so numeric and flag handling sits with the caller.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/ListLesson (ShapeApiService#getCourseLessons). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseListEntity {

    /**
     * With data absent, getData().getLessones() throws NullPointerException.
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
         * Test this flag by calling equals on a string literal, so a missing key gives false
         * rather than a NullPointerException.
         */
        private String isShowMore;
        /**
         * Get and set use the same list instance, so edits made through the getter change this
         * bean. Its element type is unrelated to the LessonBean types in the other entities, so
         * rows cannot be shared without copying fields.
         */
        private List<LessonesBean> lessones;
        /**
         * Integer.parseInt("15") yields 15, and null or non-digit text makes it throw
         * NumberFormatException.
         */
        private String num;

        public String getIsShowMore() {
            return isShowMore;
        }

        public void setIsShowMore(String isShowMore) {
            this.isShowMore = isShowMore;
        }

        public List<LessonesBean> getLessones() {
            return lessones;
        }

        public void setLessones(List<LessonesBean> lessones) {
            this.lessones = lessones;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Static nested, so a row can be built on its own through its implicit no-argument
         * constructor and setters.
         */
        public static class LessonesBean {

            private String fileSize;
            private String free;
            private String id;
            private String isBuy;
            private String length;
            private String locked;
            private String mediaType;
            private String title;
            /**
             * A flag for each row, separate from isBuy, so each of the two needs its own
             * null-aware check.
             */
            private String useMoneyBuy;
            private String viewedNum;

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

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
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

            public String getViewedNum() {
                return viewedNum;
            }

            public void setViewedNum(String viewedNum) {
                this.viewedNum = viewedNum;
            }
        }
    }
}
