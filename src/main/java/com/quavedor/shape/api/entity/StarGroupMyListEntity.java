package com.quavedor.shape.api.entity;

public class StarGroupMyListEntity {


    public static class DataBean {


        public static class MyGroupBean {

        }
    }
}
