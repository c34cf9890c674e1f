/*
 * Describes one offline course saved for a user, mapped by ORMLite to tb_course_offline. Every
 * column besides the generated id is text, so counts and purchase flags come back as strings that
 * callers must interpret. The accessors only copy field values, and queries filter on the column
 * names given in the annotations.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_course_offline")
public class CourseOfflineDb {
    /**
     * Generated by the database on insert and set on the object by ORMLite's create; it is the row
     * key, separate from courseId.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * The course identifier carried in the data itself; nothing here prevents several rows with
     * the same course_id.
     */
    @DatabaseField(columnName = "course_id")
    private String courseId;

    @DatabaseField(columnName = "course_picture")
    private String coursePicture;

    @DatabaseField(columnName = "course_title")
    private String courseTitle;

    @DatabaseField(columnName = "course_subtitle")
    private String courseSubtitle;

    /**
     * course_user_id ties the saved course to a user, so per-user queries filter on this column.
     */
    @DatabaseField(columnName = "course_user_id")
    private String courseUserId;

    @DatabaseField(columnName = "course_author_id")
    private String courseAuthorId;

    @DatabaseField(columnName = "course_author_picture")
    private String courseAuthorPicture;

    @DatabaseField(columnName = "course_author_name")
    private String courseAuthorName;

    @DatabaseField(columnName = "course_author_about")
    private String courseAuthorAbout;

    /**
     * Stored as text, so summing or comparing course_total needs parsing; as strings, "12" sorts
     * before "9".
     */
    @DatabaseField(columnName = "course_total")
    private String courseTotal;

    @DatabaseField(columnName = "course_is_buy")
    private String courseIsBuy;

    @DatabaseField(columnName = "course_use_money_buy")
    private String courseUseMoneyBuy;


    public String getCourseIsBuy() {
        return courseIsBuy;
    }

    public void setCourseIsBuy(String courseIsBuy) {
        this.courseIsBuy = courseIsBuy;
    }

    public String getCourseUseMoneyBuy() {
        return courseUseMoneyBuy;
    }

    public void setCourseUseMoneyBuy(String courseUseMoneyBuy) {
        this.courseUseMoneyBuy = courseUseMoneyBuy;
    }

    public String getCourseTotal() {
        return courseTotal;
    }

    public void setCourseTotal(String courseTotal) {
        this.courseTotal = courseTotal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getCourse_id and setCourse_id read and write the courseId field, which is saved in the
     * course_id column.
     */
    public String getCourse_id() {
        return courseId;
    }

    public void setCourse_id(String course_id) {
        this.courseId = course_id;
    }

    public String getCoursePicture() {
        return coursePicture;
    }

    /**
     * The parameter is stored in coursePicture, which maps to the column course_picture.
     */
    public void setCoursePicture(String course_title_pic) {
        this.coursePicture = course_title_pic;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String course_title) {
        this.courseTitle = course_title;
    }

    public String getCourseSubtitle() {
        return courseSubtitle;
    }

    public void setCourseSubtitle(String courseSubtitle) {
        this.courseSubtitle = courseSubtitle;
    }

    public String getCourseUserId() {
        return courseUserId;
    }

    public void setCourseUserId(String courseUserId) {
        this.courseUserId = courseUserId;
    }

    public String getCourseAuthorId() {
        return courseAuthorId;
    }

    public void setCourseAuthorId(String courseAuthorId) {
        this.courseAuthorId = courseAuthorId;
    }

    public String getCourseAuthorPicture() {
        return courseAuthorPicture;
    }

    public void setCourseAuthorPicture(String courseAuthorPicture) {
        this.courseAuthorPicture = courseAuthorPicture;
    }

    public String getCourseAuthorName() {
        return courseAuthorName;
    }

    public void setCourseAuthorName(String courseAuthorName) {
        this.courseAuthorName = courseAuthorName;
    }

    /**
     * Returns null for a course saved without this value, since nothing here assigns a default.
     */
    public String getCourseAuthorAbout() {
        return courseAuthorAbout;
    }

    public void setCourseAuthorAbout(String courseAuthorAbout) {
        this.courseAuthorAbout = courseAuthorAbout;
    }
}
