package com.quavedor.shape.http.entity;

/**
 * An EventBus message to a screen already open (e.g. "openaudio": the audio screen in the stack
 * comes back to the front).
 */
public class BackEntity {

    private String type;

    public BackEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
