/*
 * Holds the notification-type listing: data wraps a list of entries, each with title, number, icon
 * and id as strings filled by Gson from keys of the same names.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMessageTypes (POST notifications/TypeList).
 */
public class MessageListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent; the getter returns this list itself, not a copy.
         */
        private List<NotificationListBean> notificationList;

        public List<NotificationListBean> getNotificationList() {
            return notificationList;
        }

        public static class NotificationListBean {

            private String title;
            /**
             * number is text, so code that shows or compares it as a count must parse it first.
             */
            private String number;
            private String icon;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getNumber() {
                return number;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }
        }
    }
}
