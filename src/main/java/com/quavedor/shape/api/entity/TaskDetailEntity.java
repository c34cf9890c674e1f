package com.quavedor.shape.api.entity;

public class TaskDetailEntity {


    public static class DataBean {


        public static class TaskBean {


            public static class ResourcesBean {

            }
        }
    }
}
