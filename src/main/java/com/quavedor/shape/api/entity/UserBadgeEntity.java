package com.quavedor.shape.api.entity;

public class UserBadgeEntity {


    public static class DataBean {


        public static class BadgesBean {

        }
    }
}
