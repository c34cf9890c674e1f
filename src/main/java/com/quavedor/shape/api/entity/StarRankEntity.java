/*
 * Holds one parsed ranking: data carries a list of ranked users and a separate myself entry. Both
 * kinds of entry hold the same six strings: user_id, nickname, avatar_url, userRanking, card_count
 * and pill_count.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getStarRanking (POST planet/NewRanking).
 */
public class StarRankEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * myself is read from its own key, separate from list; nothing here links it to a matching
         * list entry.
         */
        private MyselfBean myself;

        public List<ListBean> getList() {
            return list;
        }

        public MyselfBean getMyself() {
            return myself;
        }

        /**
         * ListBean and MyselfBean have the same fields in a different order but are separate
         * types, so code that draws both has to read each one on its own.
         */
        public static class ListBean {

            private String nickname;
            private String card_count;
            private String pill_count;
            private String avatar_url;
            /**
             * userRanking is camelCase while its sibling fields are snake_case; each name must
             * match its JSON key exactly for Gson to fill it.
             */
            private String userRanking;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getCard_count() {
                return card_count;
            }

            public String getPill_count() {
                return pill_count;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getUserRanking() {
                return userRanking;
            }

            public String getUser_id() {
                return user_id;
            }
        }

        public static class MyselfBean {

            private String user_id;
            private String nickname;
            private String avatar_url;
            private String userRanking;
            private String card_count;
            private String pill_count;

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getUserRanking() {
                return userRanking;
            }

            public String getCard_count() {
                return card_count;
            }

            public String getPill_count() {
                return pill_count;
            }
        }
    }
}
