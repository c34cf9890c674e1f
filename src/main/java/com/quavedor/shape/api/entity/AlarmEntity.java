/*
 * Carries eighteen String values for one task record and lets it pass between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two lists
 * must always change together. The no-arg constructor leaves every field null and the full
 * constructor sets each one. The getters and setters give plain access with no checks or
 * conversion, so durations, times and the locked flag stay raw text.
 */
package com.quavedor.shape.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmEntity implements Parcelable {
    /**
     * Android rebuilds instances through this static field. createFromParcel defers to the Parcel
     * constructor, and newArray only allocates an array of the requested size whose slots are all
     * null.
     */
    public static final Creator<AlarmEntity> CREATOR = new Creator<AlarmEntity>() {
        @Override
        public AlarmEntity createFromParcel(Parcel in) {
            return new AlarmEntity(in);
        }

        @Override
        public AlarmEntity[] newArray(int size) {
            return new AlarmEntity[size];
        }
    };
    private String id;
    private String programTaskId;
    private String programId;
    /**
     * 内容类型
     */
    private String mediaTpye;
    /**
     * 内容
     */
    private String contentText;
    /**
     * 内容概述
     */
    private String notificationText;
    /**
     * 图片URl 为空是无图片内容
     */
    private String pictureUrl;
    /**
     * 视频URL
     */
    private String videoUrl;
    /**
     * 音频URL
     */
    private String audioUrl;
    /**
     * 关于说明URL
     */
    private String aboutUrl;

    /**
     * 音频时长（s）
     */
    private String audioDuration;
    /**
     * 视频时长（s）
     */
    private String videoDuration;
    /**
     * 运动宣言允许徘徊时间（Min）
     */
    private String allowTweetDelayInMinute;
    /**
     * 运动宣言允许时长（second）
     */
    private String durationInSecond;
    /**
     * 任务执行时间
     */
    private String performTime;
    /**
     * 运动宣言截止时间
     */
    private String tweetDeadline;


    /**
     * 是否已锁定
     */
    private String locked;
    /**
     * 天
     */
    private String day;

    /**
     * Leaves all eighteen fields null. writeToParcel then writes eighteen null strings, and the
     * Parcel constructor reads each one back as null.
     */
    public AlarmEntity() {
    }

    /**
     * Takes values by position in field declaration order. Every parameter is a String, so
     * swapping two arguments still compiles; callers must match this exact order or values land in
     * the wrong fields.
     */
    public AlarmEntity(String id, String programTaskId, String programId, String mediaTpye, String contentText, String notificationText, String pictureUrl, String videoUrl, String audioUrl, String aboutUrl, String audioDuration, String videoDuration, String allowTweetDelayInMinute, String durationInSecond, String performTime, String tweetDeadline, String locked, String day) {
        this.id = id;
        this.programTaskId = programTaskId;
        this.programId = programId;
        this.mediaTpye = mediaTpye;
        this.contentText = contentText;
        this.notificationText = notificationText;
        this.pictureUrl = pictureUrl;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.aboutUrl = aboutUrl;
        this.audioDuration = audioDuration;
        this.videoDuration = videoDuration;
        this.allowTweetDelayInMinute = allowTweetDelayInMinute;
        this.durationInSecond = durationInSecond;
        this.performTime = performTime;
        this.tweetDeadline = tweetDeadline;
        this.locked = locked;
        this.day = day;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Parcel strings carry no keys, so adding,
     * removing or moving a field on only one side shifts every later value into the wrong field.
     * For example, dropping the programId read would put mediaTpye's text into programId.
     */
    protected AlarmEntity(Parcel in) {
        id = in.readString();
        programTaskId = in.readString();
        programId = in.readString();
        mediaTpye = in.readString();
        contentText = in.readString();
        notificationText = in.readString();
        pictureUrl = in.readString();
        videoUrl = in.readString();
        audioUrl = in.readString();
        aboutUrl = in.readString();
        audioDuration = in.readString();
        videoDuration = in.readString();
        allowTweetDelayInMinute = in.readString();
        durationInSecond = in.readString();
        performTime = in.readString();
        tweetDeadline = in.readString();
        locked = in.readString();
        day = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProgramTaskId() {
        return programTaskId;
    }

    public void setProgramTaskId(String programTaskId) {
        this.programTaskId = programTaskId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getMediaTpye() {
        return mediaTpye;
    }

    public void setMediaTpye(String mediaTpye) {
        this.mediaTpye = mediaTpye;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    /**
     * Returns the String exactly as it was set. Nothing here parses it into a number, so a caller
     * needing seconds must convert it and handle null or non-numeric text.
     */
    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getAllowTweetDelayInMinute() {
        return allowTweetDelayInMinute;
    }

    public void setAllowTweetDelayInMinute(String allowTweetDelayInMinute) {
        this.allowTweetDelayInMinute = allowTweetDelayInMinute;
    }

    public String getDurationInSecond() {
        return durationInSecond;
    }

    public void setDurationInSecond(String durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
    }

    /**
     * Locked state is held as a String, not a boolean. Which text counts as locked is decided by
     * callers, not here.
     */
    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every value is a plain String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the wire format the Parcel constructor depends on. Writing id first and
     * programTaskId second means the reader's first readString yields id and its second yields
     * programTaskId. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(programTaskId);
        dest.writeString(programId);
        dest.writeString(mediaTpye);
        dest.writeString(contentText);
        dest.writeString(notificationText);
        dest.writeString(pictureUrl);
        dest.writeString(videoUrl);
        dest.writeString(audioUrl);
        dest.writeString(aboutUrl);
        dest.writeString(audioDuration);
        dest.writeString(videoDuration);
        dest.writeString(allowTweetDelayInMinute);
        dest.writeString(durationInSecond);
        dest.writeString(performTime);
        dest.writeString(tweetDeadline);
        dest.writeString(locked);
        dest.writeString(day);
    }
}
