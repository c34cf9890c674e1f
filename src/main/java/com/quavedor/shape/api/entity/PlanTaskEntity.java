package com.quavedor.shape.api.entity;

public class PlanTaskEntity {


    public static class DataBean {


        public static class TasksBean {

        }
    }
}
