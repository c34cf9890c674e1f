package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * The message list's answer: a state ("1000" = found) and the notifications (praises, comments, follows ...) of
 * the user.
 */
public class MessageHeartEntity {

    private String state;
    private List<NotificationsBean> notifications;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<NotificationsBean> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationsBean> notifications) {
        this.notifications = notifications;
    }

    public static class NotificationsBean {
        private String type;
        private String messageText;
        private String contentText;
        private String creatTime;
        private String originalContentText;
        private String originalImageUrl;
        private String senderAvatarUrl;
        private String senderNickname;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessageText() {
            return messageText;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        public String getContentText() {
            return contentText;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getOriginalContentText() {
            return originalContentText;
        }

        public void setOriginalContentText(String originalContentText) {
            this.originalContentText = originalContentText;
        }

        public String getOriginalImageUrl() {
            return originalImageUrl;
        }

        public void setOriginalImageUrl(String originalImageUrl) {
            this.originalImageUrl = originalImageUrl;
        }

        public String getSenderAvatarUrl() {
            return senderAvatarUrl;
        }

        public void setSenderAvatarUrl(String senderAvatarUrl) {
            this.senderAvatarUrl = senderAvatarUrl;
        }

        public String getSenderNickname() {
            return senderNickname;
        }

        public void setSenderNickname(String senderNickname) {
            this.senderNickname = senderNickname;
        }
    }
}
