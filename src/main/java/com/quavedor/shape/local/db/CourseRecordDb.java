/*
 * Plain ORMLite row for one listening-record entry. It holds the course's id, title, type,
 * address, user name and a content text, all as Strings. The show flag hides an entry, so clearing
 * the list keeps the row in the table.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite mapping for tb_course_record. The courses a user has listened to, newest first in the record screen. show is "1" while the entry is listed and "0" once the user cleared it.
 */
@DatabaseTable(tableName = "tb_course_record")
public class CourseRecordDb {
    /**
     * Generated on insert. Callers that want an order other than insertion order must sort on
     * their own.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(columnName = "user_id")
    private String userId;

    /**
     * This column is named courseId in camel case, unlike the snake-case course_id of the other
     * tables, so queries must use that exact name.
     */
    @DatabaseField(columnName = "courseId")
    private String courseId;

    @DatabaseField(columnName = "course_title")
    private String courseTitle;

    @DatabaseField(columnName = "course_type")
    private String courseType;

    @DatabaseField(columnName = "course_url")
    private String courseUrl;

    @DatabaseField(columnName = "course_user_name")
    private String courseUserName;

    @DatabaseField(columnName = "content")
    private String content;

    /**
     * "1" or "0" as text. A query for the visible list must match the string "1", not a number.
     */
    @DatabaseField(columnName = "show")
    private String show;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getCourseUserName() {
        return courseUserName;
    }

    public void setCourseUserName(String courseUserName) {
        this.courseUserName = courseUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
