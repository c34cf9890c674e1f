/*
 * Data holder with one list of ranked user rows, each carrying an id, a nickname, an avatar
 * address and a score, all as text with plain accessors.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of user_ranking_list: one page of users by perform score.
 */
public class StarRankingEntity {
    /**
     * Null until set; the order is whatever the setter was given, because nothing here sorts it.
     */
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        private String id;
        private String nickname;
        private String avatarUrl;
        /**
         * performScore is text, so comparing two scores as strings would put "9" after "10"; parse
         * them first.
         */
        private String performScore;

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

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getPerformScore() {
            return performScore;
        }

        public void setPerformScore(String performScore) {
            this.performScore = performScore;
        }
    }
}
