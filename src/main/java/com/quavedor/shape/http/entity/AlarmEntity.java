/*
 * Carries one alarm record of sixteen text values between Android components by implementing
 * Parcelable. Values enter through the all-argument constructor or the setters. writeToParcel
 * flattens them, and CREATOR rebuilds them by calling the Parcel constructor, which reads them
 * back in the same sequence. The field names match the nine fields of DownLoadTaskEntity's
 * AlarmBean plus seven of TasksBean's fields.
 */
package com.quavedor.shape.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmEntity implements Parcelable{
    /**
     * Every field is a String, including durations, times and locked. Each one is carried as text
     * exactly as set, null is allowed, and nothing here parses or checks the values.
     */
    private  String audioDuration;
    private  String audioUrl;
    private  String contentText;
    private  String id;
    private  String mediaTpye;
    private  String pictureUrl;
    private  String programTaskId;
    private  String videoDuration;
    private  String videoUrl;
    private  String allowTweetDelayInMinute;
    private  String defaultPerformTime;
    private  String defaultTweetDeadline;
    private  String durationInSecond;
    private  String performTime;
    private  String tweetDeadline;
    private String locked;

    /**
     * Leaves all sixteen fields null for the setters to fill; null values pass through the Parcel
     * and come back as null.
     */
    public AlarmEntity(){

    }
    /**
     * All sixteen parameters are positional Strings, so two swapped arguments still compile and
     * silently land in each other's fields. The order follows the field declarations: the fifth
     * argument becomes mediaTpye and the last becomes locked.
     */
    public AlarmEntity(String audioDuration, String audioUrl, String contentText, String id, String mediaTpye,
                       String pictureUrl, String programTaskId, String videoDuration, String videoUrl,
                       String allowTweetDelayInMinute, String defaultPerformTime, String defaultTweetDeadline,
                       String durationInSecond, String performTime, String tweetDeadline,String locked) {
        this.audioDuration = audioDuration;
        this.audioUrl = audioUrl;
        this.contentText = contentText;
        this.id = id;
        this.mediaTpye = mediaTpye;
        this.pictureUrl = pictureUrl;
        this.programTaskId = programTaskId;
        this.videoDuration = videoDuration;
        this.videoUrl = videoUrl;
        this.allowTweetDelayInMinute = allowTweetDelayInMinute;
        this.defaultPerformTime = defaultPerformTime;
        this.defaultTweetDeadline = defaultTweetDeadline;
        this.durationInSecond = durationInSecond;
        this.performTime = performTime;
        this.tweetDeadline = tweetDeadline;
        this.locked = locked;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel writes them. Parcel data carries
     * no field names, so a mismatch raises no error. For example, moving locked ahead of
     * tweetDeadline in only one of the two methods puts each of those values in the other's field.
     */
    protected AlarmEntity(Parcel in) {
        audioDuration = in.readString();
        audioUrl = in.readString();
        contentText = in.readString();
        id = in.readString();
        mediaTpye = in.readString();
        pictureUrl = in.readString();
        programTaskId = in.readString();
        videoDuration = in.readString();
        videoUrl = in.readString();
        allowTweetDelayInMinute = in.readString();
        defaultPerformTime = in.readString();
        defaultTweetDeadline = in.readString();
        durationInSecond = in.readString();
        performTime = in.readString();
        tweetDeadline = in.readString();
        locked = in.readString();
    }

    /**
     * The accessors below only read or replace a reference, with no checks. A setter called after
     * writeToParcel does not change data already written to a Parcel.
     */
    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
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

    public String getDurationInSecond() {
        return durationInSecond;
    }

    public void setDurationInSecond(String durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors that would call for
     * the CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in declaration order and ignores flags. A new field must be added here and
     * in the Parcel constructor at the same position, or every read after it shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioDuration);
        dest.writeString(audioUrl);
        dest.writeString(contentText);
        dest.writeString(id);
        dest.writeString( mediaTpye);
        dest.writeString( pictureUrl);
        dest.writeString( programTaskId);
        dest.writeString( videoDuration);
        dest.writeString( videoUrl);
        dest.writeString( allowTweetDelayInMinute);
        dest.writeString( defaultPerformTime);
        dest.writeString(defaultTweetDeadline);
        dest.writeString(durationInSecond);
        dest.writeString(performTime);
        dest.writeString(tweetDeadline);
        dest.writeString(locked);
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static, final and keep that name.
     */
    public static final Creator<AlarmEntity> CREATOR = new Creator<AlarmEntity>() {
        @Override
        public AlarmEntity createFromParcel(Parcel in) {
            return new AlarmEntity(in);
        }

        @Override
        public AlarmEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AlarmEntity[size];
        }
    };
}
