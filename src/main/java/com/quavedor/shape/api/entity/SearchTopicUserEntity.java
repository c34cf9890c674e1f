/*
 * Holds a parsed group member search: data carries a total count string and a user list, whose
 * entries give avatar_url, nickname and user_id.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.searchTopicUsers (POST space/GroupMemberSearch).
 */
public class SearchTopicUserEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private List<UserBean> user;

        public String getTotal() {
            return total;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public static class UserBean {

            /**
             * The field names keep the JSON's snake_case keys, because Gson matches keys to fields
             * by name and no mapping annotation is used here.
             */
            private String avatar_url;
            private String nickname;
            private String user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
