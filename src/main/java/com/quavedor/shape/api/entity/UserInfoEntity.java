/*
 * Holds one user's parsed profile under data.user: display fields, follower and following counts,
 * and several flags, each kept as a String exactly as received.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getUserInfo (POST user/GetInfo).
 */
public class UserInfoEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object, not a list; it is null if the response lacks it, so both getData and
         * getUser need null checks.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String avatarUrl;
            private String nickname;
            private String bgPicture;
            /**
             * fansNum and followedNum are Strings; parse them, guarding against null or
             * non-numeric text, before comparing or adding.
             */
            private String fansNum;
            private String followedNum;
            /**
             * isAngel, followed and isMember are Strings as well, so tests on them compare text.
             */
            private String isAngel;
            private String followed;
            private String isMember;
            private String aboutMe;
            private String id;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getBgPicture() {
                return bgPicture;
            }

            public String getFansNum() {
                return fansNum;
            }

            public String getFollowedNum() {
                return followedNum;
            }

            public String getIsAngel() {
                return isAngel;
            }

            public String getFollowed() {
                return followed;
            }

            public String getIsMember() {
                return isMember;
            }

            public String getAboutMe() {
                return aboutMe;
            }

            public String getId() {
                return id;
            }
        }
    }
}
