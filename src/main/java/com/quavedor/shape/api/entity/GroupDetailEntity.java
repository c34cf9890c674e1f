/*
 * Holds one group's details. The data key maps to DataBean, whose userStatus maps to a nested
 * UserStatusBean carrying a single status string. Each level may be null, so reading the status
 * takes null checks on data, on userStatus and on status.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST space/Detail (ShapeApiService#getGroupDetail). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class GroupDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String about;
        private String cover_url;
        private String groupManage;
        private String id;
        private String name;
        /**
         * This key holds a JSON object, not a string, and a scalar here makes Gson fail the parse.
         * This UserStatusBean is a different class from the one in GroupUserCategoryEntity, even
         * though both have the same single field, so values cannot be passed between them.
         */
        private UserStatusBean userStatus;

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getGroupManage() {
            return groupManage;
        }

        public void setGroupManage(String groupManage) {
            this.groupManage = groupManage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
