package com.quavedor.shape.api.entity;

public class CourseSpecialPayEntity {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
