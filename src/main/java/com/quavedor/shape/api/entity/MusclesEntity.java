package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.enrollMuscles (POST ad_muscle_enrollment).
 */
public class MusclesEntity {
}
