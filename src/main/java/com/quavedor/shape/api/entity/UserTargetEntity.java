package com.quavedor.shape.api.entity;

public class UserTargetEntity {


    public static class DataBean {


        public static class InterestsBean {

        }
    }
}
