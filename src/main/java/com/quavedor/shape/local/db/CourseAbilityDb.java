/*
 * Plain row object for ORMLite. Every column except the generated id is a String, and rows are
 * tied to a user, a course and a lesson by their ids. Nothing here makes that triple unique, so
 * callers decide whether to update a row or add another one.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_course_ability. How much of a lesson a user has played (percentage, as text), for the ability points of the lesson.
 */
@DatabaseTable(tableName = "tb_course_ability")
public class CourseAbilityDb {
    /**
     * Holds 0 until ORMLite inserts the row and writes back the generated key.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "course_id")
    private String courseId;

    @DatabaseField(columnName = "lesson_id")
    private String lessonId;

    @DatabaseField(columnName = "user_id")
    private String userId;

    /**
     * Stored as text, so code that compares or adds percentages must parse it first.
     */
    @DatabaseField(columnName = "percentage")
    private String percentage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
