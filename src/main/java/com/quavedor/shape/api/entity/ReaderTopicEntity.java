package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getReaderTopic (POST space/Reader), setTopicTop
 * (POST space/TopicSetTop).
 */
public class ReaderTopicEntity {

    private String message;

    public String getMessage() {
        return message;
    }
}
