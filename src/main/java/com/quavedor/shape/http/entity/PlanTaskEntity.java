/*
 * Holds a task list that Gson decodes from JSON. The top-level "tasks" array becomes a list of
 * TasksBean, and each task nests an optional AlarmBean object and a "resources" array of
 * ResourcesBean. Every leaf value is kept as a String, so numeric or flag-like keys such as
 * "order", "duration_in_second" or "locked" reach callers as text and must be parsed where they
 * are used. The classes hold no logic: Gson fills the fields by reflection through their
 * @SerializedName keys, and the getters and setters only read and replace those fields. Keys
 * absent from the JSON leave the matching field null.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 任务实体
 */
public class PlanTaskEntity implements Serializable {

    /**
     * Filled from the JSON "tasks" array and left null when that key is missing, so callers
     * looping over getTasks() need a null check. The setter stores the list reference and the
     * getter returns that same reference.
     */
    @SerializedName(value = "tasks")
    private List<TasksBean> tasks;

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    public static class TasksBean {

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "order")
        private String order;
        @SerializedName(value = "name")
        private String name;
        /**
         * Kept as text, so a JSON value of 30 arrives as the String "30" and must be parsed, for
         * example with Integer.parseInt, before any arithmetic.
         */
        @SerializedName(value = "duration_in_second")
        private String durationInSecond;
        @SerializedName(value = "about")
        private String about;
        /**
         * This is the only field here kept in snake_case, so its accessors are getAbout_url and
         * setAbout_url, and callers must use those exact names.
         */
        @SerializedName(value = "about_url")
        private String about_url;
        /**
         * Nested JSON object that stays null when the task has no "alarm" key or the value is JSON
         * null.
         */
        @SerializedName(value = "alarm")
        private AlarmBean alarm;
        @SerializedName(value = "default_tweet_deadline")
        private String defaultTweetDeadline;
        @SerializedName(value = "allow_tweet_delay_in_minute")
        private String allowTweetDelayInMinute;
        @SerializedName(value = "default_perform_time")
        private String defaultPerformTime;
        /**
         * Stored as the raw text received. No conversion to boolean happens here, so callers
         * compare the string themselves.
         */
        @SerializedName(value = "locked")
        private String locked;
        /**
         * Program id as text; nothing in this class checks it against any other object.
         */
        @SerializedName(value = "program_id")
        private String programId;
        @SerializedName(value = "tweet_needs_image")
        private String tweetNeedsImage;
        @SerializedName(value = "tweet_needs_place")
        private String tweetNeedsPlace;
        /**
         * Gson builds one ResourcesBean per array element, in JSON order. The list is null when
         * the key is absent.
         */
        @SerializedName(value = "resources")
        private List<ResourcesBean> resources;

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public AlarmBean getAlarm() {
            return alarm;
        }

        public void setAlarm(AlarmBean alarm) {
            this.alarm = alarm;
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

        public String getAbout_url() {
            return about_url;
        }

        public void setAbout_url(String about_url) {
            this.about_url = about_url;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocked() {
            return locked;
        }

        public void setLocked(String locked) {
            this.locked = locked;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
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

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        /**
         * Alarm media attached to a task: video and audio urls with their durations, a picture
         * url, text and the "media_tpye" value, all kept exactly as received.
         */
        public static class AlarmBean {

            @SerializedName(value = "id")
            private String id;
            /**
             * Carries the owning task's id as sent in the JSON. Nothing here checks it against the
             * enclosing TasksBean id.
             */
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "video_url")
            private String videoUrl;
            @SerializedName(value = "video_duration")
            private String videoDuration;
            @SerializedName(value = "audio_url")
            private String audioUrl;
            @SerializedName(value = "audio_duration")
            private String audioDuration;
            @SerializedName(value = "content_text")
            private String contentText;
            /**
             * Gson reads only the key spelled exactly "media_tpye", so changing the annotation
             * spelling would leave this field null. The accessor names follow the same spelling.
             */
            @SerializedName(value = "media_tpye")
            private String mediaTpye;
            @SerializedName(value = "picture_url")
            private String pictureUrl;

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
        }


        /**
         * One entry of a task's "resources" array. It has the same seven fields as the first seven
         * of ResourceEntity, but Gson fills it rather than a Parcel.
         */
        public static class ResourcesBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "content_text")
            private String contentText;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "duration_in_second")
            private String durationInSecond;
            /**
             * Position kept as text. Sorting by it needs numeric parsing, because string
             * comparison puts "10" before "9".
             */
            @SerializedName(value = "order")
            private String order;
            /**
             * Bound to the same "media_tpye" spelling as AlarmBean, with the same effect if the
             * annotation is changed.
             */
            @SerializedName(value = "media_tpye")
            private String mediaTpye;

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
    }
}
