package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.repentPunchCard (POST plan/Repent),
 * deletePunchCard (POST plan/Delete).
 */
public class TaskUseDrugEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
