/*
 * Models the joined-plans reply: data wraps a list of plans. Each plan carries its name, status,
 * dates, current day, alarm setting, a task id and a nested userInfo. All values arrive as strings
 * filled by Gson from keys matching the field names, and the getters return them untouched.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMyJoinedPlans (POST user/MyPlan).
 */
public class MyJoinPlanEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the plan key is absent, not an empty list.
         */
        private List<PlanBean> plan;

        public List<PlanBean> getPlan() {
            return plan;
        }

        public static class PlanBean {

            /**
             * doneDate and closingDate are raw date strings; no format is parsed or checked here.
             */
            private String doneDate;
            private String name;
            private UserInfoBean userInfo;
            private String programStatus;
            private String id;
            private String day;
            /**
             * alarm is a string; any flag meaning is applied by callers.
             */
            private String alarm;
            private String closingDate;
            private String taskId;

            public String getDoneDate() {
                return doneDate;
            }

            public String getName() {
                return name;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public String getProgramStatus() {
                return programStatus;
            }

            public String getId() {
                return id;
            }

            public String getDay() {
                return day;
            }

            public String getAlarm() {
                return alarm;
            }

            public String getClosingDate() {
                return closingDate;
            }

            public String getTaskId() {
                return taskId;
            }

            /**
             * A separate type from the other entities' UserInfoBean classes, so instances are not
             * interchangeable even where the fields match.
             */
            public static class UserInfoBean {

                private String avatarUrl;
                private String id;

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
