/*
 * Holds a parsed user search: data wraps a user object that carries a count string and a userInfo
 * list. Each userInfo entry describes one user with a nickname, fan count, about text, member
 * flag, avatar and id. The extra user level means callers go through getData().getUser() to reach
 * the list, and any level is null if its key is missing.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.searchUsers (POST user/Search).
 */
public class SearchEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String count;
            private List<UserInfoBean> userInfo;

            public String getCount() {
                return count;
            }

            public List<UserInfoBean> getUserInfo() {
                return userInfo;
            }

            public static class UserInfoBean {

                private String nickname;
                private String fansNum;
                private String aboutMe;
                /**
                 * isMember is a string, not a boolean, so callers compare its text rather than
                 * test it directly.
                 */
                private String isMember;
                private String avatarUrl;
                private String id;

                public String getNickname() {
                    return nickname;
                }

                public String getFansNum() {
                    return fansNum;
                }

                public String getAboutMe() {
                    return aboutMe;
                }

                public String getIsMember() {
                    return isMember;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
