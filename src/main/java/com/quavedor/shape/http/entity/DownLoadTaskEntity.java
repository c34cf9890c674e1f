/*
 * Maps a JSON object holding a tasks array into a three-level tree for Gson. Each TasksBean in the
 * list has one AlarmBean under alarm and a list of ResourcesBean under resources. Every scalar,
 * including order, times, durations and flags such as locked and finished, is a String, so values
 * arrive as JSON text and nothing here converts them. All nested classes are static so Gson can
 * create them on their own. Any key absent from the JSON leaves its field null, the lists
 * included.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownLoadTaskEntity {

    /**
     * Null when the JSON has no tasks key and empty for an empty array, so callers must handle
     * both cases before iterating.
     */
    @SerializedName(value = "tasks")
    private List<TasksBean> tasks;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it reach every
     * holder of this object.
     */
    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * One entry of tasks. Gson matches fields by their SerializedName keys, not by declaration
     * order, so reordering fields or accessors here changes nothing in parsing.
     */
    public static class TasksBean {
        @SerializedName(value = "about")
        private String about;
        /**
         * The only field named in snake_case, which is why its accessors are getAbout_url and
         * setAbout_url. The JSON key comes from the annotation, not from the Java name.
         */
        @SerializedName(value = "about_url")
        private String about_url;
        /**
         * order is a String, so sorting tasks by it compares text, which puts "10" before "9".
         * Parse it first to get numeric order.
         */
        @SerializedName(value = "order")
        private String order;
        @SerializedName(value = "name")
        private String name;
        /**
         * perform_time, tweet_deadline and their default_ variants are kept as raw text in
         * whatever format the server sends.
         */
        @SerializedName(value = "perform_time")
        private String performTime;
        /**
         * Held as text, so a value such as "90" stays the string "90" until a caller parses it.
         */
        @SerializedName(value = "duration_in_second")
        private String durationInSecond;
        @SerializedName(value = "allow_tweet_delay_in_minute")
        private String allowTweetDelayInMinute;
        @SerializedName(value = "tweet_deadline")
        private String tweetDeadline;
        @SerializedName(value = "default_perform_time")
        private String defaultPerformTime;
        @SerializedName(value = "default_tweet_deadline")
        private String defaultTweetDeadline;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "program_id")
        private String programId;
        /**
         * tweet_needs_image, tweet_needs_place, illegal, locked and finished are all Strings. Gson
         * turns a JSON true into the text "true" and a JSON 1 into "1", so callers must compare
         * against the exact form the server sends.
         */
        @SerializedName(value = "tweet_needs_image")
        private String tweetNeedsImage;
        @SerializedName(value = "tweet_needs_place")
        private String tweetNeedsPlace;
        @SerializedName(value = "illegal")
        private String illegal;
        @SerializedName(value = "locked")
        private String locked;
        @SerializedName(value = "finished")
        private String finished;
        /**
         * A single nested object, not a list. It is null when the task has no alarm key or its
         * value is JSON null.
         */
        @SerializedName(value = "alarm")
        private AlarmBean alarm;
        /**
         * Null when the key is missing. Otherwise Gson supplies a list implementation, and the
         * getter hands back that same list, so changes made through it alter this task.
         */
        @SerializedName(value = "resources")
        private List<ResourcesBean> resources;

        public String getAbout_url() {
            return about_url;
        }

        public void setAbout_url(String about_url) {
            this.about_url = about_url;
        }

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

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        /**
         * The alarm attached to a task. Its nine keys map to fields with the same names as the
         * first nine fields of AlarmEntity.
         */
        public static class AlarmBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "content_text")
            private String contentText;
            @SerializedName(value = "picture_url")
            private String pictureUrl;
            @SerializedName(value = "audio_url")
            private String audioUrl;
            /**
             * Durations are text here too, in whatever units and format the server uses.
             */
            @SerializedName(value = "audio_duration")
            private String audioDuration;
            @SerializedName(value = "video_url")
            private String videoUrl;
            @SerializedName(value = "video_duration")
            private String videoDuration;
            /**
             * The JSON key is spelled media_tpye, and the field and accessors keep that spelling.
             * Changing only the key string would stop Gson from filling this field from data sent
             * under the existing key.
             */
            @SerializedName(value = "media_tpye")
            private String mediaTpye;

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
         * One media item of a task, carrying program_task_id alongside its own id. Nothing here
         * sorts the resources list, so callers who need a sequence must sort by order, which
         * compares as text unless parsed.
         */
        public static class ResourcesBean {

            @SerializedName(value = "id")
            private String id;
            @SerializedName(value = "program_task_id")
            private String programTaskId;
            @SerializedName(value = "url")
            private String url;
            @SerializedName(value = "duration_in_second")
            private String durationInSecond;
            @SerializedName(value = "media_tpye")
            private String mediaTpye;
            @SerializedName(value = "order")
            private String order;
            /**
             * content_text also appears in AlarmBean, but each class binds it separately, so
             * changing one mapping leaves the other as it is.
             */
            @SerializedName(value = "content_text")
            private String contentText;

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

            /**
             * Returns the URL exactly as received, without checking that it is non-null or well
             * formed.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
