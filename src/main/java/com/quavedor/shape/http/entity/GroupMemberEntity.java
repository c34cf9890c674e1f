/*
 * Wraps a list of members, each with an id, nickname, avatar link and group score, together with a
 * numeric status and an info text.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of group_members: status 0 = ok, else info tells why.
 */
public class GroupMemberEntity {
    /**
     * An int, so a reply with no status key leaves it 0, the same value as success; read members
     * only after checking the status, and still check members for null.
     */
    private int status;
    private String info;
    private List<MembersBean> members;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public static class MembersBean {
        private String userId;
        private String nickname;
        private String avatarUrl;
        /**
         * The group score is a string; parse it before ranking, since as text "100" sorts before
         * "20".
         */
        private String groupScore;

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

        public String getGroupScore() {
            return groupScore;
        }

        public void setGroupScore(String groupScore) {
            this.groupScore = groupScore;
        }
    }
}
