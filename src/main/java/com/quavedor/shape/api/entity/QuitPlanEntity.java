package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.quitPlan (POST program/QuitProgram).
 */
public class QuitPlanEntity {
}
