/*
 * Models the notification list reply: data holds a list of notifications, each describing its
 * sender, the text and image involved, a type, the target object and a URL. Gson sets the private
 * fields from JSON keys that must match the field names exactly, since none carries a
 * SerializedName. The getters only return what was set.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMessageList (POST notifications/List).
 */
public class MessageTypeListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null rather than empty when the reply lacks the notifications key.
         */
        private List<NotificationsBean> notifications;

        public List<NotificationsBean> getNotifications() {
            return notifications;
        }

        public static class NotificationsBean {

            private String senderNickname;
            private String senderAvatarUrl;
            /**
             * isFollow is a string, so its truth value depends on how callers read it.
             */
            private String isFollow;
            private String senderId;
            private String originalContentText;
            /**
             * Renaming this field would stop Gson filling it unless a SerializedName annotation
             * keeps the current JSON key.
             */
            private String creatTime;
            /**
             * type and objectId are kept as raw strings, with no parsing or checking here.
             */
            private String type;
            private String objectId;
            private String originalImageUrl;
            private String titleText;
            private String contentText;
            private String id;
            private String url;

            public String getSenderNickname() {
                return senderNickname;
            }

            public String getSenderAvatarUrl() {
                return senderAvatarUrl;
            }

            public String getIsFollow() {
                return isFollow;
            }

            public String getSenderId() {
                return senderId;
            }

            public String getOriginalContentText() {
                return originalContentText;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getType() {
                return type;
            }

            public String getObjectId() {
                return objectId;
            }

            public String getOriginalImageUrl() {
                return originalImageUrl;
            }

            public String getTitleText() {
                return titleText;
            }

            public String getContentText() {
                return contentText;
            }

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
