package com.quavedor.shape.api.entity;

public class PlanJoinAPythonEntity {


    public static class BadgesBean {

    }
}
