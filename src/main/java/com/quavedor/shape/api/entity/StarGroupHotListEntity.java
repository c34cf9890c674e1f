package com.quavedor.shape.api.entity;

public class StarGroupHotListEntity {


    public static class DataBean {


        public static class HotGroupBean {

        }
    }
}
