/*
 * Holds the parsed list of the user's own topics. Each topic has images, the author's nickname and
 * avatar, praise and comment counts, and the user and group ids. All of these are Strings or lists
 * of Strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserSelfTopics (POST space/UserTopics).
 */
public class UserselfTopicsEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TopicsBean> topics;

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public static class TopicsBean {

            /**
             * Unlike TweetIndexEntity.TopicBean, the keys here are camelCase, such as imageUrls
             * and groupId. There is no title or id field, so Gson skips any such keys in the JSON.
             */
            private List<String> imageUrls;
            private String nickname;
            private String avatarUrl;
            private String praiseCount;
            private String commentCount;
            private String userId;
            private String groupId;

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getUserId() {
                return userId;
            }

            public String getGroupId() {
                return groupId;
            }
        }
    }
}
