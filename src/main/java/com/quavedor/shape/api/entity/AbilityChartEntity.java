/*
 * Holds the date-based ability chart as Gson fills it: a top-level list of entries, each naming
 * one ability with its links and subtitle and carrying its own list of dated score points. Nothing
 * is computed here. Getters hand back the stored references and setters replace them, so one
 * parsed tree is shared by every caller that reads it.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/GetAbilityByDate
 * (ShapeApiService#getAbilityChartByDate). Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class AbilityChartEntity {

    /**
     * Null when the key is absent and empty when the reply sends [], so callers check both before
     * iterating; a reply with two entries gives getData().size() == 2.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Gson builds a separate AbilityBean list for each DataBean, so two entries never share
         * one list, and either may be null on its own.
         */
        private List<AbilityBean> ability;
        private String abilityId;
        private String detailUrl;
        private String name;
        private String selectUrl;
        private String subTitle;

        public List<AbilityBean> getAbility() {
            return ability;
        }

        public void setAbility(List<AbilityBean> ability) {
            this.ability = ability;
        }

        public String getAbilityId() {
            return abilityId;
        }

        public void setAbilityId(String abilityId) {
            this.abilityId = abilityId;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelectUrl() {
            return selectUrl;
        }

        public void setSelectUrl(String selectUrl) {
            this.selectUrl = selectUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public static class AbilityBean {

            private String createTime;
            private String id;
            /**
             * Kept as text; Gson's String adapter also accepts a JSON number here, so 5 arrives as
             * "5" and must be parsed before it is added or plotted.
             */
            private String scoreIncrementSum;
            private String scoreSum;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getScoreIncrementSum() {
                return scoreIncrementSum;
            }

            public void setScoreIncrementSum(String scoreIncrementSum) {
                this.scoreIncrementSum = scoreIncrementSum;
            }

            public String getScoreSum() {
                return scoreSum;
            }

            public void setScoreSum(String scoreSum) {
                this.scoreSum = scoreSum;
            }
        }
    }
}
