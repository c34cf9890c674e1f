/*
 * Describes one offline lesson record for a user, mapped by ORMLite onto tb_lesson_offline.
 * LessonOfflineDao looks up and deletes rows through the course_id, lesson_user_id and lesson_id
 * columns, so those three together pick out a lesson for a user. Every value except the generated
 * id is text, and the accessors simply copy fields.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_lesson_offline")
public class LessonOfflineDb {
    /**
     * Row key generated on insert and written back by ORMLite's create; it is unrelated to
     * lessonId.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "course_id")
    private String courseId;

    /**
     * Column lesson_user_id is the user filter that the per-user queries in LessonOfflineDao use.
     */
    @DatabaseField(columnName = "lesson_user_id")
    private String lessonUserId;

    /**
     * No uniqueness is declared, so the same lesson_id can be stored more than once for a user and
     * course.
     */
    @DatabaseField(columnName = "lesson_id")
    private String lessonId;

    @DatabaseField(columnName = "lesson_media_url")
    private String lessonMediaUrl;

    @DatabaseField(columnName = "lesson_title")
    private String lessonTitle;

    @DatabaseField(columnName = "lesson_viewed_num")
    private String lessonViewedNum;

    /**
     * The field lessonMediaDwonloadUrl is backed by the column lesson_media_download_url, and
     * queries must use the column spelling.
     */
    @DatabaseField(columnName = "lesson_media_download_url")
    private String lessonMediaDwonloadUrl;

    @DatabaseField(columnName = "lesson_content")
    private String lessonContent;

    @DatabaseField(columnName = "lesson_summary")
    private String lessonSummary;

    @DatabaseField(columnName = "lesson_media_type")
    private String lessonMediaType;

    /**
     * File size is kept as text, so a total across lessons requires parsing each value and
     * handling null.
     */
    @DatabaseField(columnName = "lesson_file_size")
    private String lessonFileSize;

    /**
     * lessonSeq is text, so ordering by lesson_seq in SQL compares strings: "10" comes before "2".
     */
    @DatabaseField(columnName = "lesson_seq")
    private String lessonSeq;

    @DatabaseField(columnName = "lesson_time")
    private String lessonTime;

    public String getLessonFileSize() {
        return lessonFileSize;
    }

    public void setLessonFileSize(String lessonFileSize) {
        this.lessonFileSize = lessonFileSize;
    }

    /**
     * Returns the stored string unchanged; numeric order has to be built by the caller.
     */
    public String getLessonSeq() {
        return lessonSeq;
    }

    public void setLessonSeq(String lessonSeq) {
        this.lessonSeq = lessonSeq;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessonUserId() {
        return lessonUserId;
    }

    public void setLessonUserId(String lessonUserId) {
        this.lessonUserId = lessonUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonMediaUrl() {
        return lessonMediaUrl;
    }

    public void setLessonMediaUrl(String lessonMediaUrl) {
        this.lessonMediaUrl = lessonMediaUrl;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public String getLessonViewedNum() {
        return lessonViewedNum;
    }

    public void setLessonViewedNum(String lessonViewedNum) {
        this.lessonViewedNum = lessonViewedNum;
    }

    public String getLessonMediaDwonloadUrl() {
        return lessonMediaDwonloadUrl;
    }

    public void setLessonMediaDwonloadUrl(String lessonMediaDwonloadUrl) {
        this.lessonMediaDwonloadUrl = lessonMediaDwonloadUrl;
    }

    public String getLessonContent() {
        return lessonContent;
    }

    public void setLessonContent(String lessonContent) {
        this.lessonContent = lessonContent;
    }

    public String getLessonSummary() {
        return lessonSummary;
    }

    public void setLessonSummary(String lessonSummary) {
        this.lessonSummary = lessonSummary;
    }

    /**
     * Returns the raw lesson_media_type text with no mapping to a fixed set of values.
     */
    public String getLessonMediaType() {
        return lessonMediaType;
    }

    public void setLessonMediaType(String lessonMediaType) {
        this.lessonMediaType = lessonMediaType;
    }
}
