package com.quavedor.shape.api.entity;

public class PillRechargeListEntity {


    public static class DataBean {


        public static class PillBundlesBean {

        }
    }
}
