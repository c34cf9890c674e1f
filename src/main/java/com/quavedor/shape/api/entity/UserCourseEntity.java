package com.quavedor.shape.api.entity;

public class UserCourseEntity {


    public static class DataBean {


        public static class CoursesBean {

        }
    }
}
