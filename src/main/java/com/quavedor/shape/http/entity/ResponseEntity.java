package com.quavedor.shape.http.entity;

/**
 * One answer of the older API as HttpRequestCallBack hands it on: the code and message of the
 * envelope and its "data" already read into the entity the caller asked for.
 */
public class ResponseEntity<T> {
    private String code;
    private String message;
    private T data;

    public ResponseEntity() {
    }

    public ResponseEntity(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
