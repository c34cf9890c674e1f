package com.quavedor.shape.api.entity;

public class OrderEntity {


    public static class DataBean {


        public static class OrderBean {

        }
    }
}
