/*
 * Two-level data holder: the top object wraps a single UserBean, which carries a match count and a
 * list of user rows. Every member is a plain getter or setter with no checks.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * user/search: how many users match the name, and the matching users.
 */
public class SearchUserEntity {

    /**
     * Null until set, so calling getUser().getCount() on an unset object throws
     * NullPointerException.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        /**
         * count and the list are stored separately, and nothing here ties count to
         * userInfo.size().
         */
        private int count;
        /**
         * Null until set; the getter returns this same list rather than a copy.
         */
        private List<UserInfoBean> userInfo;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<UserInfoBean> getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(List<UserInfoBean> userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * One matching user: id, display name, avatar address and self-description, all kept as
         * text.
         */
        public static class UserInfoBean {
            private String userId;
            private String nickname;
            private String avatarUrl;
            private String aboutMe;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getAboutMe() {
                return aboutMe;
            }

            public void setAboutMe(String aboutMe) {
                this.aboutMe = aboutMe;
            }
        }
    }
}
