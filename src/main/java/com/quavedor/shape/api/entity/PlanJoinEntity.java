package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.joinPlan (POST program/Add).
 */
public class PlanJoinEntity {
}
