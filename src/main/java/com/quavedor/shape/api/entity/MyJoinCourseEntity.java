/*
 * Models the joined-courses reply: data wraps a list of courses, each with title, validity
 * details, id and a nested userInfo holding an avatar URL and id. Gson fills everything by field
 * name.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMyJoinedCourses (POST user/MyCourses).
 */
public class MyJoinCourseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the course key is missing, so callers should check before iterating.
         */
        private List<CourseBean> course;

        public List<CourseBean> getCourse() {
            return course;
        }

        public static class CourseBean {

            private String title;
            /**
             * isPermanent and validity stay as strings; interpreting them together is left to
             * callers.
             */
            private String isPermanent;
            private String validity;
            private UserInfoBean userInfo;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getIsPermanent() {
                return isPermanent;
            }

            public String getValidity() {
                return validity;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getId() {
                return id;
            }

            /**
             * Distinct from the identically shaped UserInfoBean in MyJoinPlanEntity; the two are
             * separate types and not interchangeable.
             */
            public static class UserInfoBean {

                private String avatarUrl;
                private String id;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
