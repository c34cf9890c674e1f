/*
 * Models the task list reply: data wraps a list of tasks, each with a name, a locked flag and an
 * id.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getPlanTasks (POST task/List).
 */
public class PlanTaskEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if tasks is absent.
         */
        private List<TasksBean> tasks;

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {

            private String name;
            /**
             * locked is a string; callers decide which values mean locked.
             */
            private String locked;
            private String id;

            public String getName() {
                return name;
            }

            public String getLocked() {
                return locked;
            }

            public String getId() {
                return id;
            }
        }
    }
}
