/*
 * Plain ORMLite row holding a playback position and the media it belongs to. Every column apart
 * from the generated id is a String, so times and ids must be parsed or compared as text.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_course_location. Where playback of a lesson stopped (lesson_current_time, in milliseconds as text), per user and media type ("audio" or "video"), so that it goes on from there.
 */
@DatabaseTable(tableName = "tb_course_location")
public class CourseLocationDb {
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "course_id")
    private String courseId;

    @DatabaseField(columnName = "lesson_id")
    private String lessonId;

    /**
     * Unlike the other tables, the user id sits in a column named lesson_user_id, so queries on
     * this table must use that name.
     */
    @DatabaseField(columnName = "lesson_user_id")
    private String lessonUserId;

    @DatabaseField(columnName = "lesson_title")
    private String lessonTitle;

    /**
     * Text such as "90000" for a stop at one and a half minutes. A reader must parse it to a
     * number before seeking.
     */
    @DatabaseField(columnName = "lesson_current_time")
    private String lessonCurrentTime;

    /**
     * The position differs between audio and video, so a lookup should match on this as well as on
     * the user and lesson.
     */
    @DatabaseField(columnName = "media_type")
    private String mediaType;

    /**
     * The media address the position belongs to, kept alongside the position.
     */
    @DatabaseField(columnName = "lesson_media_url")
    private String lessonMediaUrl;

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

    public String getLessonUserId() {
        return lessonUserId;
    }

    public void setLessonUserId(String lessonUserId) {
        this.lessonUserId = lessonUserId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public String getLessonCurrentTime() {
        return lessonCurrentTime;
    }

    public void setLessonCurrentTime(String lessonCurrentTime) {
        this.lessonCurrentTime = lessonCurrentTime;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getLessonMediaUrl() {
        return lessonMediaUrl;
    }

    public void setLessonMediaUrl(String lessonMediaUrl) {
        this.lessonMediaUrl = lessonMediaUrl;
    }
}
