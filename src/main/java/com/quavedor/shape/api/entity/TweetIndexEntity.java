package com.quavedor.shape.api.entity;

public class TweetIndexEntity {


    public static class DataBean {


        public static class TopicBean {

        }
    }
}
