/*
 * Plain ORMLite row pairing a user and a course with one lesson id. All three ids are Strings, and
 * no constraint stops a user and course pair from having several rows.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_course_last. The lesson last played of each course, per user: the course screen opens there again.
 */
@DatabaseTable(tableName = "tb_course_last")
public class CourseLastDb {
    /**
     * Holds 0 before insert; ORMLite fills in the generated key.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "course_id")
    private String courseId;

    /**
     * The lesson to reopen, not a position within it.
     */
    @DatabaseField(columnName = "lesson_id")
    private String lessonId;

    @DatabaseField(columnName = "user_id")
    private String userId;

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
}
