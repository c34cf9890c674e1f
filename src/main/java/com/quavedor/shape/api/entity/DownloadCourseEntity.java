/*
 * Holds nine String values describing one lesson's download record, filled only through setters
 * and read back through getters. The class has no constructor logic, parsing or validation, so any
 * field never set stays null.
 */
package com.quavedor.shape.api.entity;

/**
 * One downloaded or downloading lesson as DownloadPresenter builds it from the offline lesson
 * table for the offline screens. The tag is "userId&courseId&lessonId&", the key of the download
 * task. Every value is a String.
 */
public class DownloadCourseEntity {

    private String courseId;
    private String fileName;
    /**
     * Size as text; parse it before adding sizes, since "10" + "5" as Strings gives "105", not 15.
     */
    private String fileSize;
    private String lessonId;
    private String lessonUserId;
    private String mediaType;
    /**
     * seq is text, so a String sort puts "10" before "9"; parse it for numeric order.
     */
    private String seq;
    /**
     * Example: user "7", course "12" and lesson "30" give "7&12&30&". The trailing & is part of
     * the key, so a tag rebuilt to find a task must include it to match.
     */
    private String tag;
    private String time;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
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

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
