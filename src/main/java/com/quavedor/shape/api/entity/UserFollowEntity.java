/*
 * Holds the parsed follow or fan list as user summaries with nickname, about text, avatar,
 * membership flag and id, all Strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getFollowFans (POST user/FollowFans).
 */
public class UserFollowEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Gson matches the camelCase key userInfo here; a null list means the key was absent, and
         * an empty one means no users.
         */
        private List<UserInfoBean> userInfo;

        public List<UserInfoBean> getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            private String nickname;
            private String aboutMe;
            private String avatarUrl;
            private String isMember;
            private String id;

            public String getNickname() {
                return nickname;
            }

            public String getAboutMe() {
                return aboutMe;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIsMember() {
                return isMember;
            }

            public String getId() {
                return id;
            }
        }
    }
}
