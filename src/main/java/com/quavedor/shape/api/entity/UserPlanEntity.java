/*
 * Holds the parsed list of a user's plans, each with name, performer count, awaken value and id as
 * Strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserPlans (POST user/UserPlanList).
 */
public class UserPlanEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the plan key is absent. The same four fields appear as DataBean2 inside
         * UserPlanCourseEntity.
         */
        private List<PlanBean> plan;

        public List<PlanBean> getPlan() {
            return plan;
        }

        public static class PlanBean {

            private String name;
            private String performerCount;
            private String awaken;
            private String id;

            public String getName() {
                return name;
            }

            public String getPerformerCount() {
                return performerCount;
            }

            public String getAwaken() {
                return awaken;
            }

            public String getId() {
                return id;
            }
        }
    }
}
