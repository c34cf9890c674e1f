/*
 * Maps one row of the tb_alarm table through ORMLite annotations. ORMLite builds instances through
 * the implicit no-argument constructor and fills each @DatabaseField from its column when reading.
 * It reads those fields again when creating or updating. Every value except the generated id is
 * held as a String, including times, durations and the finish and lock flags, so any parsing or
 * range checking is left to callers. The accessors only copy values in and out, with no validation
 * and no link between fields.
 */
package com.quavedor.shape.dao.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * This string fixes the table, and the columns below must exist there under exactly these names;
 * renaming the class does not move the data.
 */
@DatabaseTable(tableName = "tb_alarm")
public class AlarmDb {

    /**
     * alarm_id is an ordinary text column, separate from the generated id, and nothing in this
     * annotation makes it unique, so several rows may carry the same value.
     */
    @DatabaseField(columnName = "alarm_id")
    private String alarmId;
    /**
     * With generatedId, the database assigns this key on create and ORMLite writes it back into
     * the field. An object that has not been inserted yet holds Java's default 0. With no
     * columnName given, the column is named id after the field.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "audio_duration")
    private String audioDuration;
    @DatabaseField(columnName = "audio_url")
    private String audioUrl;
    @DatabaseField(columnName = "content_text")
    private String contentText;
    /**
     * The column is named media_tpye, as in ResourcesDb; changing the spelling here alone would
     * point the mapping at a column that tables built with the current name do not have.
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
    @DatabaseField(columnName = "program_id")
    private String programId;
    @DatabaseField(columnName = "user_id")
    private String userId;
    @DatabaseField(columnName = "day_num")
    private String dayNum;
    /**
     * Perform time and deadline each have a separate default column, all stored as text, and this
     * class does not choose between a value and its default.
     */
    @DatabaseField(columnName = "alarm_perform_time")
    private String performTime;           //执行时间（具体到时分）
    @DatabaseField(columnName = "alarm_default_perform_time")
    private String defaultPerformTime;           //默认执行时间
    @DatabaseField(columnName = "alarm_duration_in_second")
    private String durationInSecond;           //时长
    @DatabaseField(columnName = "alarm_tweet_deadline")
    private String tweetDeadline;           //执行时间的最后期限（具体到时分）
    @DatabaseField(columnName = "alarm_default_tweet_deadline")
    private String defaultTweetDeadline;           //默认最后期限
    /**
     * is_finish is text, not a boolean, so a finished check compares strings, and the values that
     * mean yes or no are set by callers.
     */
    @DatabaseField(columnName = "is_finish")
    private String isFinish;           //是否完成
    @DatabaseField(columnName = "alarm_allow_tweet_delay_in_minute")
    private String allowTweetDelayInMinute;           //宽限时间，单位分
    //锁定状态
    @DatabaseField(columnName = "locked")
    private String locked;

    /**
     * A value set through these setters reaches the table only when the object is passed to an
     * ORMLite Dao create or update.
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

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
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

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getProgramId() {
        return programId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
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

    @Override
    public String toString() {
        // Prints the id, alarm_id, media, program, user and day fields; the timing, finish and
        // lock fields are not included, so this output does not show scheduling state.
        return "AlarmDb{" +
                "alarmId='" + alarmId + '\'' +
                ", id=" + id +
                ", audioDuration='" + audioDuration + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", contentText='" + contentText + '\'' +
                ", mediaTpye='" + mediaTpye + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", programTaskId='" + programTaskId + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", programId='" + programId + '\'' +
                ", userId='" + userId + '\'' +
                ", dayNum='" + dayNum + '\'' +
                '}';
    }

    /**
     * Returns 0 until ORMLite has created the row or loaded it from the table.
     */
    public int getId() {
        return id;
    }

    /**
     * A Dao update or delete finds the row by this value, so setting a different id makes those
     * calls act on another row.
     */
    public void setId(int id) {
        this.id = id;
    }
}
