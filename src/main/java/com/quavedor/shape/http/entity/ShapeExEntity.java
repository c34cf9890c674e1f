package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer envelope of the newer API (BASE_URL_NEW): code and message, and the call's own data
 * in t.
 */
public class ShapeExEntity<T> {

    private String code;
    private String message;
    @SerializedName("data")
    public T t;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
