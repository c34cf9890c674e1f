package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST space/JoinGroup (ShapeApiService#joinGroup), POST
 * space/UserQuitGroup (ShapeApiService#quitGroup), POST space/TopicIllegal
 * (ShapeApiService#getIllegalTopicResult). Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class GroupChangeAllDataEntity {

    private String code;
    private String message;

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
