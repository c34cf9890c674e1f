/*
 * Maps one alarm entry of a user's program to the tb_alarm table for ORMLite. Every column except
 * the generated id is stored as text, including durations, day numbers and flags, so any
 * arithmetic or comparison on them must parse the strings first. ORMLite fills the annotated
 * fields when reading and reads them when writing. The getters and setters only copy values in and
 * out.
 */
package com.quavedor.shape.local.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite builds rows through a no-argument constructor, and the class relies on the implicit one,
 * so adding a constructor with parameters also needs an explicit no-argument one.
 */
@DatabaseTable(tableName = "tb_alarm")
public class AlarmDb {

    /**
     * Filled in by the database on insert and written back to this field by ORMLite's create.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Queries must filter on the columnName strings, not the Java field names; for example,
     * user_id rather than userId.
     */
    @DatabaseField(columnName = "user_id")
    private String userId;

    @DatabaseField(columnName = "alarm_id")
    private String alarmId;


    /**
     * The column is named media_tpye; changing this string would point the field at a different
     * column in existing databases.
     */
    @DatabaseField(columnName = "media_tpye")
    private String mediaTpye;

    @DatabaseField(columnName = "picture_url")
    private String pictureUrl;

    @DatabaseField(columnName = "program_task_id")
    private String programTaskId;

    @DatabaseField(columnName = "video_duration")
    private String videoDuration;

    @DatabaseField(columnName = "video_url")
    private String videoUrl;

    @DatabaseField(columnName = "audio_duration")
    private String audioDuration;

    @DatabaseField(columnName = "audio_url")
    private String audioUrl;

    @DatabaseField(columnName = "content_text")
    private String contentText;

    @DatabaseField(columnName = "day_num")
    private String dayNum;

    /**
     * The field durationInSecond is backed by the column alarm_duration_in_second, so a query on
     * that value has to use the longer name.
     */
    @DatabaseField(columnName = "alarm_duration_in_second")
    private String durationInSecond;

    @DatabaseField(columnName = "program_id")
    private String programId;

    /**
     * performTime is stored in alarm_perform_time, and like every column here it is text, so
     * ordering by it is textual: "10" sorts before "9".
     */
    @DatabaseField(columnName = "alarm_perform_time")
    private String performTime;

    @DatabaseField(columnName = "is_finish")
    private String isFinish;

    @DatabaseField(columnName = "locked")
    private String locked;

    @DatabaseField(columnName = "about_url")
    private String aboutUrl;

    /**
     * tweetDeadline maps to alarm_tweet_deadline and is kept as unparsed text.
     */
    @DatabaseField(columnName = "alarm_tweet_deadline")
    private String tweetDeadline;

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

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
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

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getTweetDeadline() {
        return tweetDeadline;
    }

    public void setTweetDeadline(String tweetDeadline) {
        this.tweetDeadline = tweetDeadline;
    }

    /**
     * Returns the raw stored text; callers that need seconds as a number must parse it and handle
     * null for rows saved without a value.
     */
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

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }
}
