package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getMallStore (POST mall/Store).
 */
public class ShipEntity {
}
