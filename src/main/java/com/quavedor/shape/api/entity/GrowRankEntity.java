/*
 * Holds a ranking result that Gson parses into plain objects: data carries the hasNext flag
 * string, the listed entries and the current user's own entry, and each entry is reduced to
 * avatar, nickname, rank and score text. Gson reads each JSON key into the field of the same name,
 * so a field's name is its key here, and renaming one stops that key from being read. Nothing is
 * computed; values pass unchanged from the parser to whoever reads the getters.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST abilitylists/ListsNew (ShapeApiService#getGrowRank). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class GrowRankEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text: Gson also fills a String field from a JSON boolean or number as its string
         * form, so any check must compare strings rather than test a boolean.
         */
        private String hasNext;
        /**
         * Null when the key is absent and empty for an empty JSON array, so iterate only after a
         * null check.
         */
        private List<ListsBean> lists;
        /**
         * Has the same four fields as ListsBean but is a distinct type, so one cannot be assigned
         * to the other; it is null if the response omits thisUser.
         */
        private ThisUserBean thisUser;

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public ThisUserBean getThisUser() {
            return thisUser;
        }

        public void setThisUser(ThisUserBean thisUser) {
            this.thisUser = thisUser;
        }

        public static class ListsBean {

            private String avatarUrl;
            private String nickname;
            /**
             * rank and score are strings; sorting or arithmetic needs parsing, and
             * Integer.parseInt throws NumberFormatException on null or non-numeric text.
             */
            private String rank;
            private String score;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class ThisUserBean {

            private String avatarUrl;
            private String nickname;
            private String rank;
            private String score;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
