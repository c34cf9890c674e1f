package com.quavedor.shape.api.entity;

public class SearchCourseEntity {


    public static class DataBean {


        public static class ResultBean {

        }
    }
}
