package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.signPlanTask (POST task/Sign).
 */
public class PlanSignInEntity {
}
