/*
 * Maps one row of tb_user through ORMLite, pairing a user id and plan id with that user's perform
 * time, tweet deadline, day number, plan task id and a resource-finish value, all stored as text.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_user")
public class UserDb {
    /**
     * Plain text column resource_finish; the class places no format or range on its value.
     */
    @DatabaseField(columnName = "resource_finish")
    private String resourceFinish;
    public String getPlanTaskId() {
        return planTaskId;
    }

    public void setPlanTaskId(String planTaskId) {
        this.planTaskId = planTaskId;
    }

    public String getResourceFinish() {
        return resourceFinish;
    }

    public void setResourceFinish(String resourceFinish) {
        this.resourceFinish = resourceFinish;
    }

    @DatabaseField(columnName = "plan_task_id")
    private String planTaskId;
    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    @DatabaseField(columnName = "day_num")
    private String dayNum;
    /**
     * Filled by the database on insert because of generatedId; a fresh object holds 0 here until
     * then.
     */
    @DatabaseField(generatedId = true)
private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Java name performTime but column user_perform_time, so queries written by column name have
     * to use the latter.
     */
    @DatabaseField(columnName = "user_perform_time")
    private String performTime;
    @DatabaseField(columnName = "plan_id")
    private String planId;
    @DatabaseField(columnName = "user_id")
    private String userId;

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
    }

    @DatabaseField(columnName = "user_tweet_deadline")
    private String tweetDeadline;

    /**
     * Lists only dayNum, id, planId, userId and performTime; resourceFinish, planTaskId and
     * tweetDeadline are left out, so a logged row will not show them.
     */
    @Override
    public String toString() {
        return "UserDb{" +
                "dayNum='" + dayNum + '\'' +
                ", id=" + id +
                ", planId='" + planId + '\'' +
                ", userId='" + userId + '\'' +
                ", performTime='" + performTime + '\'' +

                '}';
    }
}
