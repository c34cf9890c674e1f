/*
 * Holds a single punch-card task detail. data gives its name, about text, an is_show flag and a
 * status, all strings filled by Gson from keys of the same names.
 */
package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getPunchCardTaskDetail (POST plan/TaskDetail).
 */
public class PunchCardTaskEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String about;
        /**
         * is_show and status are left as raw text for callers to interpret.
         */
        private String is_show;
        private String status;

        public String getName() {
            return name;
        }

        public String getAbout() {
            return about;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getStatus() {
            return status;
        }
    }
}
