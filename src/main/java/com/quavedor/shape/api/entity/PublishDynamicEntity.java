package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.publishDynamic (POST tweet/Add).
 */
public class PublishDynamicEntity {
}
