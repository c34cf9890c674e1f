/*
 * Holds a group's members in two lists under data, admin items as AdminBean and member items as
 * MemberBean, each with avatar, city, id, nickname and type text. adminCount and memberCount come
 * along as strings. The counts are stored as the server sent them and are not derived from the
 * lists.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST group/UserList (ShapeApiService#getGroupMembers). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GroupMemberEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null if the admin key is absent and empty for an empty array. The getter returns
         * this list itself, not a copy.
         */
        private List<AdminBean> admin;
        /**
         * Holds the count as the server sent it, so a JSON 3 becomes "3" and Integer.parseInt
         * gives 3. It is not kept equal to admin.size(), and a null from a missing key makes
         * parseInt throw.
         */
        private String adminCount;
        private List<MemberBean> member;
        private String memberCount;

        public List<AdminBean> getAdmin() {
            return admin;
        }

        public void setAdmin(List<AdminBean> admin) {
            this.admin = admin;
        }

        public String getAdminCount() {
            return adminCount;
        }

        public void setAdminCount(String adminCount) {
            this.adminCount = adminCount;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        /**
         * AdminBean and MemberBean have the same five fields but are different classes, so a
         * List<AdminBean> cannot be passed where a List<MemberBean> is expected. Code that handles
         * both lists must convert or duplicate.
         */
        public static class AdminBean {

            private String avatarUrl;
            private String city;
            private String id;
            private String nickname;
            /**
             * type is kept as raw text; compare it with equals against the exact value the server
             * sends.
             */
            private String type;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class MemberBean {

            private String avatarUrl;
            private String city;
            private String id;
            private String nickname;
            private String type;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
