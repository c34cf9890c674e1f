package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST package/Info (ShapeApiService#getCoursePackageInfo). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseSpecialCheckedEntity {

}
