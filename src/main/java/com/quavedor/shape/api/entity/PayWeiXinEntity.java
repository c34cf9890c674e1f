package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.buyCourse (POST buy_course).
 */
public class PayWeiXinEntity {
}
