package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST order/PayList (ShapeApiService#getCoursePayList). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CoursePayEntity {

}
