package com.quavedor.shape.api.entity;

public class UserCommentsEntity {


    public static class DataBean {


        public static class CommentsBean {

        }
    }
}
