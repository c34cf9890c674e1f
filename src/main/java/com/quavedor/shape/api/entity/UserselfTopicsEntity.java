package com.quavedor.shape.api.entity;

public class UserselfTopicsEntity {


    public static class DataBean {


        public static class TopicsBean {

        }
    }
}
