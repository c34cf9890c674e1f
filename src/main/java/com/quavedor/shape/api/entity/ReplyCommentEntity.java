package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.replyCourseComment (POST course/Reply).
 */
public class ReplyCommentEntity {
}
