package com.quavedor.shape.api.entity;

public class MyJoinPlanEntity {


    public static class DataBean {


        public static class PlanBean {

        }
    }
}
