package com.quavedor.shape.api.entity;

public class MyPunchCardAlarmTaskEntity {


    public static class DataBean {

    }
}
