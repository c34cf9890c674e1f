/*
 * Represents the program task alarm reply: data holds a list of alarms, each tying a program and
 * program task to a perform time. Each alarm also carries optional media (audio, picture or video)
 * plus display texts. Every value, including durations and times, is a string as Gson reads it,
 * and the getters return the fields as they were filled.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPlanTaskAlarms (POST
 * program/MyProgramTaskAlarms).
 */
public class MyAlarmTaskEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no alarms key; the returned list is the model's own instance.
         */
        private List<AlarmsBean> alarms;

        public List<AlarmsBean> getAlarms() {
            return alarms;
        }

        public static class AlarmsBean {

            private String programId;
            private String programTaskId;
            private String performTime;
            private String id;
            /**
             * Durations come as unparsed strings; no unit or format is fixed by this class.
             */
            private String audioDuration;
            private String audioUrl;
            private String contentText;
            /**
             * The JSON key must be spelled exactly like this field name for Gson to populate it;
             * renaming needs a SerializedName to keep the mapping.
             */
            private String mediaTpye;
            private String notificationText;
            private String pictureUrl;
            private String videoUrl;
            private String videoDuration;

            public String getProgramId() {
                return programId;
            }

            public String getProgramTaskId() {
                return programTaskId;
            }

            public String getPerformTime() {
                return performTime;
            }

            public String getId() {
                return id;
            }

            public String getAudioDuration() {
                return audioDuration;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public String getContentText() {
                return contentText;
            }

            public String getMediaTpye() {
                return mediaTpye;
            }

            public String getNotificationText() {
                return notificationText;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoDuration() {
                return videoDuration;
            }
        }
    }
}
