/*
 * Maps a JSON response onto plain Java beans for Gson: the top level holds code, message, alert
 * and a data object, data holds a tasks list, and each task carries one alarm object and a list of
 * resources. Gson fills the fields by reflection, using the key in each @SerializedName, so the
 * getters and setters serve calling code and take no part in parsing. Every leaf value is a String
 * whatever its JSON type, so counts, times and flags must be parsed by whoever reads them. Nothing
 * is validated or defaulted here: a key absent from the JSON leaves its field null at every level.
 */
package com.quavedor.shape.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level bean; a caller reaching a task must null-check getData() and then getTasks(), since
 * each is null when its key is missing or holds JSON null.
 */
public class PlanJoinTaskEntity {

    /**
     * The annotation value, not the field name, decides which JSON key is read, so renaming the
     * Java field leaves parsing alone but editing the string changes the key; this holds for every
     * field in the file.
     */
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "data")
    private DataBean data;
    @SerializedName(value = "alert")
    private String alert;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Static, like every nested bean here, so Gson can build it through its implicit no-argument
     * constructor without an enclosing instance.
     */
    public static class DataBean {
        /**
         * Null when the response has no tasks key; an empty JSON array gives an empty list
         * instead, so both cases need handling.
         */
        @SerializedName(value = "tasks")
        private List<TasksBean> tasks;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it change this
         * entity.
         */
        public List<TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<TasksBean> tasks) {
            this.tasks = tasks;
        }

        /**
         * One element of data.tasks; each task has at most one alarm but any number of resources.
         */
        public static class TasksBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "program_id")
            private String programId;
            @SerializedName(value = "name")
            private String name;
            /**
             * Kept as a String: Gson turns a JSON number such as 90 into the text "90", so a
             * caller needing a number must parse it, and Integer.parseInt throws
             * NumberFormatException on null or on a decimal like "90.5".
             */
            @SerializedName(value = "duration_in_second")
            private String durationInSecond;
            /**
             * The default_* values sit beside perform_time and tweet_deadline under separate keys;
             * nothing in this class picks one over the other, so the caller decides which to use.
             */
            @SerializedName(value = "default_perform_time")
            private String defaultPerformTime;
            @SerializedName(value = "default_tweet_deadline")
            private String defaultTweetDeadline;
            @SerializedName(value = "allow_tweet_delay_in_minute")
            private String allowTweetDelayInMinute;
            /**
             * Flag held as text: a JSON true arrives as "true" and a JSON 1 as "1", and
             * Boolean.parseBoolean gives false for "1", so a check must match the form the service
             * sends.
             */
            @SerializedName(value = "tweet_needs_image")
            private String tweetNeedsImage;
            @SerializedName(value = "tweet_needs_place")
            private String tweetNeedsPlace;
            @SerializedName(value = "about_url")
            private String aboutUrl;
            @SerializedName(value = "day")
            private String day;
            /**
             * A single nested object rather than a list; null when the key is missing or its value
             * is JSON null.
             */
            @SerializedName(value = "alarm")
            private AlarmBean alarm;
            @SerializedName(value = "perform_time")
            private String performTime;
            @SerializedName(value = "tweet_deadline")
            private String tweetDeadline;
            /**
             * finished, illegal and locked are flags with the same text handling as
             * tweet_needs_image.
             */
            @SerializedName(value = "finished")
            private String finished;
            @SerializedName(value = "illegal")
            private String illegal;
            @SerializedName(value = "locked")
            private String locked;
            /**
             * Gson builds an ArrayList for this List field when the key holds an array, and leaves
             * it null when the key is absent.
             */
            @SerializedName(value = "resources")
            private List<ResourcesBean> resources;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProgramId() {
                return programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDurationInSecond() {
                return durationInSecond;
            }

            public void setDurationInSecond(String durationInSecond) {
                this.durationInSecond = durationInSecond;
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

            public String getAllowTweetDelayInMinute() {
                return allowTweetDelayInMinute;
            }

            public void setAllowTweetDelayInMinute(String allowTweetDelayInMinute) {
                this.allowTweetDelayInMinute = allowTweetDelayInMinute;
            }

            public String getTweetNeedsImage() {
                return tweetNeedsImage;
            }

            public void setTweetNeedsImage(String tweetNeedsImage) {
                this.tweetNeedsImage = tweetNeedsImage;
            }

            public String getTweetNeedsPlace() {
                return tweetNeedsPlace;
            }

            public void setTweetNeedsPlace(String tweetNeedsPlace) {
                this.tweetNeedsPlace = tweetNeedsPlace;
            }

            public String getAboutUrl() {
                return aboutUrl;
            }

            public void setAboutUrl(String aboutUrl) {
                this.aboutUrl = aboutUrl;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            /**
             * Returns the one alarm object or null, so any read of its fields needs a check first.
             */
            public AlarmBean getAlarm() {
                return alarm;
            }

            public void setAlarm(AlarmBean alarm) {
                this.alarm = alarm;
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

            public String getFinished() {
                return finished;
            }

            public void setFinished(String finished) {
                this.finished = finished;
            }

            public String getIllegal() {
                return illegal;
            }

            public void setIllegal(String illegal) {
                this.illegal = illegal;
            }

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            /**
             * Returns the stored list itself, so sorting or filtering it in place alters this
             * task's data.
             */
            public List<ResourcesBean> getResources() {
                return resources;
            }

            public void setResources(List<ResourcesBean> resources) {
                this.resources = resources;
            }

            /**
             * Alarm payload of one task; every field is text, the two duration fields included.
             */
            public static class AlarmBean {

                @SerializedName(value = "id")
                private String id;
                @SerializedName(value = "program_task_id")
                private String programTaskId;
                @SerializedName(value = "program_id")
                private String programId;
                /**
                 * The key media_tpye is matched character for character against the JSON, so it
                 * must stay exactly as written; ResourcesBean reads the same key.
                 */
                @SerializedName(value = "media_tpye")
                private String mediaTpye;
                @SerializedName(value = "content_text")
                private String contentText;
                @SerializedName(value = "notification_text")
                private String notificationText;
                @SerializedName(value = "picture_url")
                private String pictureUrl;
                @SerializedName(value = "video_url")
                private String videoUrl;
                @SerializedName(value = "audio_url")
                private String audioUrl;
                /**
                 * audio_duration and video_duration arrive as text, so parse them with a null
                 * check before any arithmetic: joining "30" and "15" as strings gives "3015", not
                 * 45.
                 */
                @SerializedName(value = "audio_duration")
                private String audioDuration;
                @SerializedName(value = "video_duration")
                private String videoDuration;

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
            }

            /**
             * One entry of a task's resources list; it has a single url key, unlike AlarmBean with
             * its separate picture, video and audio urls.
             */
            public static class ResourcesBean {

                @SerializedName(value = "id")
                private String id;
                @SerializedName(value = "program_task_id")
                private String programTaskId;
                @SerializedName(value = "content_text")
                private String contentText;
                @SerializedName(value = "media_tpye")
                private String mediaTpye;
                @SerializedName(value = "url")
                private String url;
                /**
                 * Position held as a String, so comparing values as strings puts "10" before "2";
                 * parse to a number before ordering resources by it.
                 */
                @SerializedName(value = "order")
                private String order;
                /**
                 * Same JSON key as the task's duration_in_second, but read from each resource
                 * object, so the two values are independent.
                 */
                @SerializedName(value = "duration_in_second")
                private String durationInSecond;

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

                public String getContentText() {
                    return contentText;
                }

                public void setContentText(String contentText) {
                    this.contentText = contentText;
                }

                public String getMediaTpye() {
                    return mediaTpye;
                }

                public void setMediaTpye(String mediaTpye) {
                    this.mediaTpye = mediaTpye;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getOrder() {
                    return order;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public String getDurationInSecond() {
                    return durationInSecond;
                }

                public void setDurationInSecond(String durationInSecond) {
                    this.durationInSecond = durationInSecond;
                }
            }
        }
    }
}
