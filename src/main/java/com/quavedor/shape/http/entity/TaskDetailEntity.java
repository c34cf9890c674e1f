/*
 * Maps a JSON reply that holds one task under the key "task" to Java objects through Gson
 * annotations. Gson builds TaskDetailEntity, then a TaskBean from the nested object, and assigns
 * each JSON key to the field whose @SerializedName matches it. Keys with no matching field are
 * skipped, and fields whose key is absent stay null. Every TaskBean value is a String, so numbers
 * and booleans arrive as text; for example, a JSON 30 for allow_tweet_delay_in_minute becomes
 * "30", and callers must parse it themselves.
 */
package com.quavedor.shape.http.entity;

import com.google.gson.annotations.SerializedName;

public class TaskDetailEntity {

    /**
     * Null when the reply has no "task" key or its value is JSON null.
     */
    @SerializedName(value = "task")
    private TaskBean task;

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    /**
     * Static so Gson can create it without an enclosing TaskDetailEntity. Compared with
     * TaskForceShareEntity.TasksBean it adds about_url, is_last, program_name and
     * repent_pill_count, and it has no alarm, locked or resources.
     */
    public static class TaskBean {

        /**
         * Each annotation value is the exact JSON key. Renaming the Java field is harmless, but
         * editing the string stops Gson from filling that field.
         */
        @SerializedName(value = "about")
        private String about;
        @SerializedName(value = "about_url")
        private String aboutUrl;
        /**
         * The timing values are stored exactly as the server sends them, with no unit or format
         * check, so "15" stays text until a caller converts it.
         */
        @SerializedName(value = "allow_tweet_delay_in_minute")
        private String allowTweetDelayInMinute;
        @SerializedName(value = "default_perform_time")
        private String defaultPerformTime;
        @SerializedName(value = "default_tweet_deadline")
        private String defaultTweetDeadline;
        @SerializedName(value = "duration_in_second")
        private String durationInSecond;
        /**
         * finished, illegal and is_last are strings, not booleans: a JSON true is stored as "true"
         * and a JSON 1 as "1", so a comparison must match the form the server actually sends.
         */
        @SerializedName(value = "finished")
        private String finished;
        @SerializedName(value = "force_share_to")
        private String forceShareTo;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "illegal")
        private String illegal;
        @SerializedName(value = "is_last")
        private String isLast;
        @SerializedName(value = "name")
        private String name;
        /**
         * Because order is text, sorting tasks on it directly puts "10" before "9"; convert it to
         * a number before comparing.
         */
        @SerializedName(value = "order")
        private String order;
        @SerializedName(value = "perform_time")
        private String performTime;
        @SerializedName(value = "program_id")
        private String programId;
        @SerializedName(value = "program_name")
        private String programName;
        @SerializedName(value = "repent_pill_count")
        private String repentPillCount;
        @SerializedName(value = "tweet_deadline")
        private String tweetDeadline;
        @SerializedName(value = "tweet_needs_image")
        private String tweetNeedsImage;
        @SerializedName(value = "tweet_needs_place")
        private String tweetNeedsPlace;
        @SerializedName(value = "weibo_share_text")
        private String weiboShareText;

        /**
         * The accessors below return and assign fields directly, with no null checks or
         * conversion.
         */
        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getAboutUrl() {
            return aboutUrl;
        }

        public void setAboutUrl(String aboutUrl) {
            this.aboutUrl = aboutUrl;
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

        public String getForceShareTo() {
            return forceShareTo;
        }

        public void setForceShareTo(String forceShareTo) {
            this.forceShareTo = forceShareTo;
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

        public String getIsLast() {
            return isLast;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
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

        public String getProgramName() {
            return programName;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public String getRepentPillCount() {
            return repentPillCount;
        }

        public void setRepentPillCount(String repentPillCount) {
            this.repentPillCount = repentPillCount;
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

        public String getWeiboShareText() {
            return weiboShareText;
        }

        public void setWeiboShareText(String weiboShareText) {
            this.weiboShareText = weiboShareText;
        }
    }
}
