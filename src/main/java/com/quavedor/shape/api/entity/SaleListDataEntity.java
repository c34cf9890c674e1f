package com.quavedor.shape.api.entity;

public class SaleListDataEntity {


    public static class DataBean {

    }
}
