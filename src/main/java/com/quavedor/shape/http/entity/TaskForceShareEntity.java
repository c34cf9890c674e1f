/*
 * Maps a JSON reply with a "tasks" array into a list of TasksBean through Gson annotations. Each
 * task object may carry a nested "alarm" object, read into AlarmBean, and a "resources" array,
 * read into a list of ResourcesBean, so one parse yields a tree three levels deep. Every leaf
 * value is a String, and any missing key leaves its field null, including the lists and the alarm.
 * The getters return the stored objects themselves, so a caller that edits a returned list changes
 * the entity's contents.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskForceShareEntity {

    /**
     * Null when the key is absent or JSON null, and an empty list for an empty JSON array; callers
     * need to handle both cases before iterating.
     */
    @SerializedName(value = "tasks")
    private List<TasksBean> tasks;

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * Static so Gson can build it without an outer instance. Unlike TaskDetailEntity.TaskBean, it
     * carries alarm, locked and resources but has no about_url, is_last, program_name or
     * repent_pill_count.
     */
    public static class TasksBean {

        @SerializedName(value = "about")
        private String about;
        /**
         * Null when the task object has no "alarm"; its nine fields share their names with the
         * media fields of SplashAlarmEntity.
         */
        @SerializedName(value = "alarm")
        private AlarmBean alarm;
        @SerializedName(value = "allow_tweet_delay_in_minute")
        private String allowTweetDelayInMinute;
        @SerializedName(value = "default_perform_time")
        private String defaultPerformTime;
        @SerializedName(value = "default_tweet_deadline")
        private String defaultTweetDeadline;
        @SerializedName(value = "duration_in_second")
        private String durationInSecond;
        @SerializedName(value = "finished")
        private String finished;
        @SerializedName(value = "force_share_to")
        private String forceShareTo;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "illegal")
        private String illegal;
        /**
         * locked is a string like the other flags. A JSON false arrives as "false", which is
         * neither null nor empty, so a null or emptiness check cannot tell a locked task from an
         * unlocked one.
         */
        @SerializedName(value = "locked")
        private String locked;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "order")
        private String order;
        @SerializedName(value = "perform_time")
        private String performTime;
        @SerializedName(value = "program_id")
        private String programId;
        @SerializedName(value = "weibo_share_text")
        private String weiboShareText;//微博文案
        @SerializedName(value = "tweet_deadline")
        private String tweetDeadline;

        @SerializedName(value = "tweet_needs_image")
        private String tweetNeedsImage;//是否需要附带图片
        @SerializedName(value = "tweet_needs_place")
        private String tweetNeedsPlace;//是否需要支持调用地图
        /**
         * Filled in the order the JSON array lists the resources. Each element also has its own
         * "order" string, which Gson does not use to sort the list.
         */
        @SerializedName(value = "resources")
        private List<ResourcesBean> resources;

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        /**
         * Can return null, so check it before reading any alarm field.
         */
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

        public void setDefaultTweetDeadline(String defaultTweetDeadline) {
            this.defaultTweetDeadline = defaultTweetDeadline;
        }

        public String getDurationInSecond() {
            return durationInSecond;
        }

        public void setDurationInSecond(String durationInSecond) {
            this.durationInSecond = durationInSecond;
        }

        public String getFinished() {
            return finished;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPerformTime() {
            return performTime;
        }

        public void setPerformTime(String performTime) {
            this.performTime = performTime;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public String getWeiboShareText() {
            return weiboShareText;
        }

        public void setWeiboShareText(String weiboShareText) {
            this.weiboShareText = weiboShareText;
        }

        public String getForceShareTo() {
            return forceShareTo;
        }

        public void setForceShareTo(String forceShareTo) {
            this.forceShareTo = forceShareTo;
        }

        public String getTweetDeadline() {
            return tweetDeadline;
        }

        public void setTweetDeadline(String tweetDeadline) {
            this.tweetDeadline = tweetDeadline;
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

        /**
         * Returns the list Gson stored, not a copy, so removing entries here removes them from the
         * task.
         */
        public List<ResourcesBean> getResources() {
            return resources;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        /**
         * The key strings, including "media_tpye", must match the server's JSON exactly, because
         * Gson compares them character for character.
         */
        public static class AlarmBean {

            /**
             * The durations are kept as text, so a caller doing arithmetic must parse them and
             * handle null when a key is missing.
             */
            @SerializedName(value = "audio_duration")
            private String audioDuration;
            @SerializedName(value = "audio_url")
            private String audioUrl;
            @SerializedName(value = "content_text")
            private String contentText;
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "media_tpye")
            private String mediaTpye;
            @SerializedName(value = "picture_url")
            private String pictureUrl;
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "video_duration")
            private String videoDuration;
            @SerializedName(value = "video_url")
            private String videoUrl;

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
         * One element of a task's resources array. Unlike AlarmBean, it has a single url field
         * instead of separate audio, picture and video URLs.
         */
        public static class ResourcesBean {

            @SerializedName(value = "content_text")
            private String contentText;
            /**
             * This duration belongs to the single resource; the task has its own
             * duration_in_second at the TasksBean level.
             */
            @SerializedName(value = "duration_in_second")
            private String durationInSecond;
            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "media_tpye")
            private String mediaTpye;
            /**
             * Text like the task-level order, so sorting resources on it directly puts "10" before
             * "2"; parse it to a number first.
             */
            @SerializedName(value = "order")
            private String order;
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "url")
            private String url;

            /**
             * The accessors read and assign fields directly, without null checks.
             */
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
