package com.quavedor.shape.api.entity;

public class PunchCardListDataEntity {


    public static class DataBean {


        public static class PlansBean {

        }
    }
}
