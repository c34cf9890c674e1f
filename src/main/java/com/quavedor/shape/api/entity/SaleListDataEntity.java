/*
 * Holds one parsed sale list: data is a top-level JSON array of sale entries, not an object. Each
 * entry describes a course with its show time, status, prices, author and cover. Every value,
 * including prices and times, is kept as a string.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getSaleList (POST sale/List).
 */
public class SaleListDataEntity {

    /**
     * data maps straight to a JSON array, so the response's data key must hold an array; an object
     * there makes Gson fail to parse.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String showTime;
        private String status;
        private String courseId;
        private String price;
        private String originPrice;
        private String courseName;
        private String courseAbout;
        /**
         * anthor and anthorAvatar bind to JSON keys of exactly those spellings, while authorAbout
         * and authorId use another spelling; renaming any of them changes which key Gson reads.
         */
        private String anthor;
        private String authorAbout;
        private String coverUrl;
        private String anthorAvatar;
        private String authorId;

        public String getShowTime() {
            return showTime;
        }

        public String getStatus() {
            return status;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseAbout() {
            return courseAbout;
        }

        public String getAnthor() {
            return anthor;
        }

        public String getAuthorAbout() {
            return authorAbout;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getAnthorAvatar() {
            return anthorAvatar;
        }

        public String getAuthorId() {
            return authorId;
        }
    }
}
