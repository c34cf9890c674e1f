package com.quavedor.shape.api.entity;

public class UserPlanEntity {


    public static class DataBean {


        public static class PlanBean {

        }
    }
}
