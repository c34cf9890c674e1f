/*
 * Holds the groups returned for a user. The data key maps to DataBean, its groups array to
 * GroupsBean items, and each group's userStatus object to a UserStatusBean with one status string.
 * Lists and nested objects are null when their keys are absent.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/UserGroups (ShapeApiService#getUserGroups). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupUserCategoryEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GroupsBean> groups;

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public static class GroupsBean {

            private String cover_url;
            private String id;
            /**
             * member_count is text, so a JSON 25 arrives as "25" and needs Integer.parseInt, which
             * throws on null.
             */
            private String member_count;
            private String name;
            /**
             * This key must hold a JSON object. It is null when missing, so
             * getUserStatus().getStatus() needs a check first. This nested UserStatusBean is its
             * own class, not the one in GroupDetailEntity.
             */
            private UserStatusBean userStatus;

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMember_count() {
                return member_count;
            }

            public void setMember_count(String member_count) {
                this.member_count = member_count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public UserStatusBean getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(UserStatusBean userStatus) {
                this.userStatus = userStatus;
            }

            public static class UserStatusBean {

                private String status;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }
}
