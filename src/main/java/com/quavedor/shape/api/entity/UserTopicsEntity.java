package com.quavedor.shape.api.entity;

public class UserTopicsEntity {


    public static class DataBean {


        public static class QuestionBean {

        }
    }
}
