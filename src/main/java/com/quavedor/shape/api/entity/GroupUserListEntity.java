/*
 * Holds a group's people in two lists under data, manager items as ManagerBean and user items as
 * UserBean, each with avatar_url, nickname and user_id text. Gson builds each list in array order.
 * A list is null when its key is absent and empty for an empty array.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/UserList (ShapeApiService#getGroupUserList). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupUserListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both getters return the stored lists themselves. Callers that merge or sort them should
         * copy them first to leave this bean unchanged.
         */
        private List<ManagerBean> manager;
        private List<UserBean> user;

        public List<ManagerBean> getManager() {
            return manager;
        }

        public void setManager(List<ManagerBean> manager) {
            this.manager = manager;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        /**
         * ManagerBean and UserBean hold the same three fields but are separate classes. Items from
         * one list cannot go into the other without building new objects.
         */
        public static class ManagerBean {

            private String avatar_url;
            private String nickname;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        public static class UserBean {

            private String avatar_url;
            private String nickname;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
