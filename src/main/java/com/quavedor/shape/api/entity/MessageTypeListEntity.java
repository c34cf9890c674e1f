package com.quavedor.shape.api.entity;

public class MessageTypeListEntity {


    public static class DataBean {


        public static class NotificationsBean {

        }
    }
}
