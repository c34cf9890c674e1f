package com.quavedor.shape.api.entity;

public class MyJoinCourseEntity {


    public static class DataBean {


        public static class CourseBean {

        }
    }
}
