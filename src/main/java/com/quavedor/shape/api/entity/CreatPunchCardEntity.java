package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST plan/Create (ShapeApiService#createPunchCard). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class CreatPunchCardEntity {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
