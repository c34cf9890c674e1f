package com.quavedor.shape.api.entity;

public class SearchTopicUserEntity {


    public static class DataBean {


        public static class UserBean {

        }
    }
}
