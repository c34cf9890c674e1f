/*
 * Maps a punch-card task list reply in which data is directly a JSON array of tasks, rather than
 * an object wrapping a list. Each task has an id, name, about text and a default perform time.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPunchCardTaskAlarms (POST plan/TaskList).
 */
public class MyPunchCardAlarmTaskEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * Underscored names match the JSON keys Gson reads, so they must stay as written.
         */
        private String default_perform_time;
        private String about;
        private String name;

        public String getId() {
            return id;
        }

        public String getDefault_perform_time() {
            return default_perform_time;
        }

        public String getAbout() {
            return about;
        }

        public String getName() {
            return name;
        }
    }
}
