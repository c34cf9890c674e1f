package com.quavedor.shape.api.entity;

public class ShareEntity {


    public static class DataBean {


        public static class ShareContentBean {

        }
    }
}
