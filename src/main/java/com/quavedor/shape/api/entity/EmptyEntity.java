package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST quit_program (ShapeApiService#quitPlanPython), POST
 * tweet/TweetReport (ShapeApiService#reportDynamic), POST course/ReviewReport
 * (ShapeApiService#reportCourseReview), ... Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class EmptyEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
