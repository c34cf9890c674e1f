/*
 * Models one punch-card plan's detail. data holds its name, date range, perform_weeks list,
 * perform time, task_needs, bet, about text, id and a per-day task list. Fields use underscored
 * names because Gson matches them directly to the JSON keys. Renaming any of them breaks that
 * mapping unless a SerializedName keeps the key.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPunchCardDetail (POST plan/Detail).
 */
public class PunchCardInfoEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * start_date and end_date are raw strings; no date parsing or ordering check happens here.
         */
        private String start_date;
        private String end_date;
        /**
         * perform_weeks and task_needs are string arrays in the JSON; either is null when its key
         * is missing.
         */
        private List<String> perform_weeks;
        private String perform_time;
        private List<String> task_needs;
        private String bet;
        /**
         * One entry per task_list element, each with day, name, status, repent_status and task_id
         * strings.
         */
        private List<TaskListBean> task_list;
        private String id;
        private String about;

        public String getName() {
            return name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public List<String> getPerform_weeks() {
            return perform_weeks;
        }

        public String getPerform_time() {
            return perform_time;
        }

        public List<String> getTask_needs() {
            return task_needs;
        }

        public String getBet() {
            return bet;
        }

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        public String getId() {
            return id;
        }

        public String getAbout() {
            return about;
        }

        public static class TaskListBean {

            private String day;
            private String name;
            private String status;
            /**
             * status and repent_status are separate strings; this class does not relate them.
             */
            private String repent_status;
            private String task_id;

            public String getDay() {
                return day;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public String getRepent_status() {
                return repent_status;
            }

            public String getTask_id() {
                return task_id;
            }
        }
    }
}
