/*
 * Holds one resource of a task together with plan and task names, user and program ids and two day
 * values, as a Java Serializable object. Its thirteen String fields are read and replaced only
 * through plain getters and setters. It carries no JSON annotations and no logic, so the code that
 * fills it decides every value.
 */
package com.quavedor.shape.http.entity;

import java.io.Serializable;

/**
 * 任务对应的资源Entity
 */
public class ResourcesEntity implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException, while keeping it lets added or removed
     * fields be tolerated.
     */
    private static final long serialVersionUID = 1122334455L;

    private String contentText;
    /**
     * Kept as text, so parse before any arithmetic or comparison; as strings, "10" sorts before
     * "3".
     */
    private String dayNum;
    private String dayNumAll;
    private String durationInSecond;
    private String id;
    private String mediaTpye;
    private String order;
    private String planName;
    private String programId;
    private String programTaskId;
    private String taskName;
    private String url;
    private String userId;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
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

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
}
