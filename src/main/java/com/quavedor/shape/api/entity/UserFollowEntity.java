package com.quavedor.shape.api.entity;

public class UserFollowEntity {


    public static class DataBean {


        public static class UserInfoBean {

        }
    }
}
