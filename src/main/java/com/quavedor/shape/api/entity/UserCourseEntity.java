/*
 * Holds the parsed list of a user's courses, each with title, media type, purchase and comment
 * totals and id, all as Strings that callers parse before doing arithmetic.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserCourses (POST user/UserCourseList).
 */
public class UserCourseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the courses key is absent, so check it before iterating.
         */
        private List<CoursesBean> courses;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {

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
