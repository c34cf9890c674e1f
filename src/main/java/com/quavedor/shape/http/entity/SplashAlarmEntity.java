/*
 * Carries one alarm's media details (audio, video, picture, text), a user and plan id, and task
 * timing values as sixteen nullable strings, packed into an Android Parcel so the object can move
 * between components. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. The two sequences
 * must stay identical because a Parcel holds values by position, not by name. The getters and
 * setters only read and replace fields.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The nine media fields use the same names as the fields of
 * TaskForceShareEntity.TasksBean.AlarmBean, and the five timing fields use the same names as
 * fields of TasksBean; all of them are kept as plain strings.
 */
public class SplashAlarmEntity implements Parcelable {

    /**
     * Declaration order here differs from the parcel order; only the sequences in the constructor
     * and writeToParcel decide how values line up.
     */
    private String allowTweetDelayInMinute;
    private String defaultPerformTime;
    private String defaultTweetDeadline;
    private String durationInSecond;
    private String performTime;
    private String userId;
    private String planId;
    private String audioDuration;
    private  String audioUrl;
    private  String contentText;
    private  String id;
    private  String mediaTpye;
    private  String pictureUrl;
    private  String programTaskId;
    private  String videoDuration;
    private  String videoUrl;

    /**
     * The only constructor, so every instance is built from a Parcel. Each readString returns the
     * next value by position, so swapping two reads without swapping the matching writes would,
     * for example, put the audio URL into audioDuration. A null that was written comes back as
     * null.
     */
    protected SplashAlarmEntity(Parcel in) {
        audioDuration = in.readString();
        audioUrl = in.readString();
        contentText = in.readString();
        id = in.readString();
        mediaTpye = in.readString();
        pictureUrl = in.readString();
        programTaskId = in.readString();
        videoDuration = in.readString();
        videoUrl = in.readString();

        userId =in.readString();
        planId =in.readString();

        // Positions twelve to sixteen hold the timing values, read after the two ids.
        allowTweetDelayInMinute =in.readString();
        defaultPerformTime =in.readString();
        defaultTweetDeadline=in.readString();
        durationInSecond=in.readString();
        performTime=in.readString();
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

    /**
     * Android finds this field by its exact name CREATOR, and it must be public static final;
     * unpacking code calls it to rebuild instances.
     */
    public static final Creator<SplashAlarmEntity> CREATOR = new Creator<SplashAlarmEntity>() {
        @Override
        public SplashAlarmEntity createFromParcel(Parcel in) {
            return new SplashAlarmEntity(in);
        }

        @Override
        public SplashAlarmEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new SplashAlarmEntity[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getProgramTaskId() {
        return programTaskId;
    }

    public void setProgramTaskId(String programTaskId) {
        this.programTaskId = programTaskId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen fields in exactly the order the constructor reads them; flags are
        // ignored.
        dest.writeString(audioDuration);
        dest.writeString(audioUrl);
        dest.writeString(contentText);
        dest.writeString(id);
        dest.writeString(mediaTpye);
        dest.writeString(pictureUrl);
        dest.writeString(programTaskId);
        dest.writeString(videoDuration);
        dest.writeString(videoUrl);
        dest.writeString(userId);
        dest.writeString(planId);
        dest.writeString(allowTweetDelayInMinute);
        dest.writeString(defaultPerformTime);
        dest.writeString(defaultTweetDeadline);
        dest.writeString(durationInSecond);
        dest.writeString(performTime);
    }
}
