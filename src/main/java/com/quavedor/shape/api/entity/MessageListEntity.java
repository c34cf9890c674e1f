package com.quavedor.shape.api.entity;

public class MessageListEntity {


    public static class DataBean {


        public static class NotificationListBean {

        }
    }
}
