/*
 * Carries one resource's fields plus task values such as name, about, finish, perform time,
 * deadlines and allowed delay, so they can pass between Android components as a Parcelable.
 * writeToParcel writes all fifteen String fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. ResourceEntityCreator is the CREATOR that calls that
 * constructor. Null fields pass through, because Parcel.writeString and readString accept null.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资源Entity
 */
public class ResourceEntity implements Parcelable {
    private String contentText;
    private String durationInSecond;
    private String id;
    private String mediaTpye;
    private String order;
    private String programTaskId;
    private String url;
    private String name;
    private String about;
    private String finish;
    private String allowTweetDelayInMinute;
    private String defaultPerformTime;
    private String defaultTweetDeadline;
    private String performTime;
    private String tweetDeadline;

    /**
     * Used by code that builds the object field by field through the setters; every field starts
     * null.
     */
    public ResourceEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one method without the
     * other shifts every later value into the wrong field; for example, swapping id and mediaTpye
     * here would put the id text into mediaTpye. It is protected, and ResourceEntityCreator can
     * reach it because both are in the same package.
     */
    protected ResourceEntity(Parcel in) {
        contentText = in.readString();
        durationInSecond = in.readString();
        id = in.readString();
        mediaTpye = in.readString();
        order = in.readString();
        programTaskId = in.readString();
        url = in.readString();
        name = in.readString();
        about = in.readString();
        finish = in.readString();
        allowTweetDelayInMinute = in.readString();
        defaultPerformTime = in.readString();
        defaultTweetDeadline = in.readString();
        performTime = in.readString();
        tweetDeadline = in.readString();

    }

    /**
     * Writes every field as a String, nulls included. This sequence defines the parcel layout that
     * the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentText);
        dest.writeString(durationInSecond);
        dest.writeString(id);
        dest.writeString(mediaTpye);
        dest.writeString(order);
        dest.writeString(programTaskId);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(about);
        dest.writeString(finish);
        dest.writeString(allowTweetDelayInMinute);
        dest.writeString(defaultPerformTime);
        dest.writeString(defaultTweetDeadline);
        dest.writeString(performTime);
        dest.writeString(tweetDeadline);

    }

    /**
     * Returns 0 because the object holds only Strings and writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * Here it delegates to ResourceEntityCreator.
     */
    public static final Creator<ResourceEntity> CREATOR = new ResourceEntityCreator();

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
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

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
