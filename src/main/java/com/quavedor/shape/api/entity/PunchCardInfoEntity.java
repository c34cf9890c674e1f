package com.quavedor.shape.api.entity;

public class PunchCardInfoEntity {


    public static class DataBean {


        public static class TaskListBean {

        }
    }
}
