/*
 * Maps one row of the tb_resources table to a plain Java object through ORMLite annotations: each
 * annotated field becomes the named column, and the getters and setters are how other code reads
 * or fills a row. Every column except id is stored as text, so times, durations, day counts and
 * ids come back as Strings, and any numeric use has to parse them. Field declarations are
 * scattered between the accessors, but ORMLite reads the annotations on the fields themselves, so
 * their position in the class has no effect on the schema.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name here and each columnName below are what the database stores; renaming a Java
 * field keeps its column, while editing a columnName points the field at a different column.
 */
@DatabaseTable(tableName = "tb_resources")
public class ResourcesDb {
    @DatabaseField(columnName = "resources_about")
    private String about;
    @DatabaseField(columnName = "resources_perform_time")
    private String performTime;
    /**
     * Default counterpart of performTime, held in its own column
     * resources_alarm_default_perform_time; setting one does not change the other.
     */
    @DatabaseField(columnName = "resources_alarm_default_perform_time")
    private String defaultPerformTime;
    @DatabaseField(columnName = "resources_allow_tweet_delay_in_minute")
    private String allowTweetDelayInMinute;
    /**
     * Kept apart from durationInSecond: this field maps to resources_alarm_duration_in_second and
     * the other to duration_in_second, so one row can hold two different durations.
     */
    @DatabaseField(columnName = "resources_alarm_duration_in_second")
    private String resourcesDurationInSecond;
    @DatabaseField(columnName = "finish_resources")
private String finishResources;
    @DatabaseField(columnName = "task_name")
private String taskName;
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getAllowTweetDelayInMinute() {
        return allowTweetDelayInMinute;
    }

    public void setAllowTweetDelayInMinute(String allowTweetDelayInMinute) {
        this.allowTweetDelayInMinute = allowTweetDelayInMinute;
    }

    public String getDefaultPerformTime() {
        return defaultPerformTime;
    }

    public void setDefaultPerformTime(String defaultPerformTime) {
        this.defaultPerformTime = defaultPerformTime;
    }

    public String getDefaultTweetDeadline() {
        return defaultTweetDeadline;
    }

    public void setDefaultTweetDeadline(String defaultTweetDeadline) {
        this.defaultTweetDeadline = defaultTweetDeadline;
    }

    public String getResourcesDurationInSecond() {
        return resourcesDurationInSecond;
    }

    public void setResourcesDurationInSecond(String resourcesDurationInSecond) {
        this.resourcesDurationInSecond = resourcesDurationInSecond;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getFinishResources() {
        return finishResources;
    }

    public void setFinishResources(String finishResources) {
        this.finishResources = finishResources;
    }

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
    }

    public String getDayNumAll() {
        return dayNumAll;
    }

    public void setDayNumAll(String dayNumAll) {
        this.dayNumAll = dayNumAll;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * As with the perform-time pair, the default deadline and tweetDeadline are separate columns,
     * so a row can carry both a default and a current value.
     */
    @DatabaseField(columnName = "resources_alarm_default_tweet_deadline")
    private String defaultTweetDeadline;
    @DatabaseField(columnName = "resources_tweet_deadline")
    private String tweetDeadline;
    /**
     * day_num_all and day_num further down are independent text columns; nothing in this class
     * ties one to the other.
     */
    @DatabaseField(columnName = "day_num_all")
    private String dayNumAll;
    @DatabaseField(columnName = "user_id")
    private String userId;

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    @DatabaseField(columnName = "day_num")
    private String dayNum;

    @DatabaseField(columnName = "plan_name")
    private String planName;

    public String getPlanName() {
        return planName;

    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getDurationInSecond() {
        return durationInSecond;
    }

    public void setDurationInSecond(String durationInSecond) {
        this.durationInSecond = durationInSecond;
    }


    @DatabaseField(columnName = "content_text")
    private String contentText;

    @DatabaseField(columnName = "duration_in_second")
    private String durationInSecond;
    @DatabaseField(columnName = "program_id")
    private String programId;
    @DatabaseField(columnName = "resources_id")
    private String resourcesId;


    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(String resourcesId) {
        this.resourcesId = resourcesId;
    }

    /**
     * With generatedId the database assigns this key on insert, so a new object holds the Java
     * default 0 until ORMLite writes the assigned key back after create.
     */
    @DatabaseField(generatedId = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaTpye() {
        return mediaTpye;
    }

    public void setMediaTpye(String mediaTpye) {
        this.mediaTpye = mediaTpye;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getProgramTaskId() {
        return programTaskId;
    }

    public void setProgramTaskId(String programTaskId) {
        this.programTaskId = programTaskId;
    }

    @DatabaseField(columnName = "media_tpye")
    private String mediaTpye;

    @DatabaseField(columnName = "order")
    private String order;
    @DatabaseField(columnName = "program_task_id")
    private String programTaskId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @DatabaseField(columnName = "url")
    private String url;


}
