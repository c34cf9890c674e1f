package com.quavedor.shape.api.entity;

public class MyAlarmTaskEntity {


    public static class DataBean {


        public static class AlarmsBean {

        }
    }
}
