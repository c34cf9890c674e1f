/*
 * Maps one row of tb_resources with ORMLite, holding program, task, user and day keys together
 * with media, text, order and timing fields, all as Strings except the generated int id. ORMLite
 * builds instances through the implicit no-argument constructor and fills only fields marked
 * @DatabaseField. Two members differ from the plain field-per-column accessors: setPlanId writes
 * into the program_id field, and avgRating has no column, so it does not survive saving a row and
 * reading it back.
 */
package com.quavedor.shape.dao.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * This name fixes the table; each columnName below must match a column there exactly, while the
 * Java field names can change freely.
 */
@DatabaseTable(tableName = "tb_resources")
public class ResourcesDb {
    /**
     * The database assigns this key on create and ORMLite copies it back into the field; before
     * insertion it is 0, and its column is named id after the field.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "content_text")
    private String contentText;
    @DatabaseField(columnName = "duration_in_second")
    private String durationInSecond;
    @DatabaseField(columnName = "media_tpye")
    private String mediaTpye;
    @DatabaseField(columnName = "program_id")
    private String programId;
    /**
     * resources_id is a plain text column apart from the generated id, with no unique constraint
     * set here.
     */
    @DatabaseField(columnName = "resources_id")
    private String resourcesId;
    @DatabaseField(columnName = "program_task_id")
    private String programTaskId;
    @DatabaseField(columnName = "plan_name")
    private String planName;
    /**
     * day_num and day_num_all are text, so numeric comparisons of days need parsing by the caller.
     */
    @DatabaseField(columnName = "day_num")
    private String dayNum;
    @DatabaseField(columnName = "user_id")
    private String userId;
    /**
     * Being text, order sorts as strings if used for ordering: "10" comes before "2", so callers
     * must parse it to get numeric order.
     */
    @DatabaseField(columnName = "order")
    private String order;
    @DatabaseField(columnName = "day_num_all")
    private String dayNumAll;
    @DatabaseField(columnName = "url")
    private String url;
    @DatabaseField(columnName = "task_name")
    private String taskName;
    @DatabaseField(columnName = "finish_resources")
    private String finishResources;
    /**
     * These timing columns carry a resources_ or resources_alarm_ prefix, so they stay distinct
     * from AlarmDb's alarm_ columns even where the Java field names are the same.
     */
    @DatabaseField(columnName = "resources_perform_time")
    private String performTime;           //执行时间（具体到时分）
    @DatabaseField(columnName = "resources_alarm_default_perform_time")
    private String defaultPerformTime;           //默认执行时间
    /**
     * This is a different column from duration_in_second above; setting one leaves the other
     * unchanged.
     */
    @DatabaseField(columnName = "resources_alarm_duration_in_second")
    private String resourcesDurationInSecond;           //规定时长
    @DatabaseField(columnName = "resources_tweet_deadline")
    private String tweetDeadline;           //执行时间的最后期限（具体到时分）
    @DatabaseField(columnName = "resources_alarm_default_tweet_deadline")
    private String defaultTweetDeadline;           //默认最后期限
    @DatabaseField(columnName = "resources_allow_tweet_delay_in_minute")
    private String allowTweetDelayInMinute;           //宽限时间，单位分
    //资源说明
    @DatabaseField(columnName = "resources_about")
    private String about;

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

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The older task screens name the program "plan": the same program_id column.
     */
    public void setPlanId(String planId) {
        // The value is read back through getProgramId, and whichever of setPlanId or setProgramId
        // runs last decides what is stored.
        this.programId = planId;
    }

    /**
     * The task's average rating as the task list reports it; kept with the row in memory only.
     */
    private String avgRating;

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }
}
