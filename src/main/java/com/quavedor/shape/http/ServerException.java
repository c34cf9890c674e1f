package com.quavedor.shape.http;

/**
 * A refusal or failure of an older-API call: the reply's code (or the transport error's text when
 * no reply came) and the server's message.
 */
public class ServerException extends Exception {

    private final String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
