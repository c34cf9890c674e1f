/*
 * Models the punch-card plan list: data wraps a list of plans, each with name, start_date,
 * end_date and id as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPunchCardList (POST plan/List).
 */
public class PunchCardListDataEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when plans is absent, so callers iterating it must check first.
         */
        private List<PlansBean> plans;

        public List<PlansBean> getPlans() {
            return plans;
        }

        public static class PlansBean {

            private String name;
            /**
             * Underscored names must match the JSON keys exactly for Gson to fill them.
             */
            private String start_date;
            private String end_date;
            private String id;

            public String getName() {
                return name;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getId() {
                return id;
            }
        }
    }
}
