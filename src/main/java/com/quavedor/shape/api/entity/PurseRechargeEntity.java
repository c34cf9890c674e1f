package com.quavedor.shape.api.entity;

public class PurseRechargeEntity {


    public static class DataBean {


        public static class RechargeBean {

        }
    }
}
