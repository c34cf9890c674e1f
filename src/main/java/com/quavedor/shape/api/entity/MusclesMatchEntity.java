package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.matchAbdominalMuscles (POST
 * enroll_abdominal_muscle_match).
 */
public class MusclesMatchEntity {
}
