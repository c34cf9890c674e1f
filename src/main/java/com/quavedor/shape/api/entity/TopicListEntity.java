package com.quavedor.shape.api.entity;

public class TopicListEntity {


    public static class DataBean {


        public static class TopicBean {

        }
    }
}
