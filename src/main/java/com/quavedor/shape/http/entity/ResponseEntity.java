package com.quavedor.shape.http.entity;

/**
 * An older-API reply as HttpRequestCallBack hands it on: the code, the server's message and the
 * data parsed into T.
 */
public class ResponseEntity<T> {

    private String code;
    private String message;
    private T data;

    public ResponseEntity(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
