/*
 * Carries the notification-count reply: a code string and a data object holding two counts, count
 * and countPk. Both are kept as strings, so callers parse them and must allow null when a key is
 * absent.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getMessageCount (POST
 * notifications/notificationrelationcount).
 */
public class MessageCountEntity {

    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {

        private String count;
        private String countPk;

        public String getCount() {
            return count;
        }

        public String getCountPk() {
            return countPk;
        }
    }
}
