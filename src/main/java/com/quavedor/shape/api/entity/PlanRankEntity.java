/*
 * Models the program ranking reply: data wraps a list of rankings, each with a user's nickname,
 * avatar, id, member flag and program score.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPlanRanking (POST program/RankList).
 */
public class PlanRankEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept in the order Gson reads the array, since nothing here sorts it; null if the key is
         * absent.
         */
        private List<RankingsBean> rankings;

        public List<RankingsBean> getRankings() {
            return rankings;
        }

        public static class RankingsBean {

            private String nickname;
            /**
             * programScore is a string, so sorting on it needs parsing first: as text, "9" sorts
             * after "10".
             */
            private String programScore;
            private String avatarUrl;
            private String userId;
            private String isMember;

            public String getNickname() {
                return nickname;
            }

            public String getProgramScore() {
                return programScore;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getUserId() {
                return userId;
            }

            public String getIsMember() {
                return isMember;
            }
        }
    }
}
