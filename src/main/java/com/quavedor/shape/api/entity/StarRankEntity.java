package com.quavedor.shape.api.entity;

public class StarRankEntity {


    public static class DataBean {


        public static class ListBean {

        }
    }
}
