package com.quavedor.shape.http;

/**
 * The envelope of an older-API reply as HttpApi reads it: the code ("1" = success), and the
 * alert and message texts it joins for a failure. The "data" part is taken from the body as raw
 * text and handed to the callback.
 */
public class ResultData {

    private String code;
    private String alert;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
