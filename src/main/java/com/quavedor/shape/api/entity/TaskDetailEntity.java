/*
 * Holds a parsed task detail: data wraps a task object. The task has a name, an about text and
 * link, a finished flag, timing strings, a program id and a list of media resources, each resource
 * being a media type and a url.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getTaskDetail (POST task/Detail).
 */
public class TaskDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private TaskBean task;

        public TaskBean getTask() {
            return task;
        }

        public static class TaskBean {

            private String aboutUrl;
            private String name;
            private String about;
            private List<ResourcesBean> resources;
            /**
             * finished is a string flag, not a boolean, so callers test its text.
             */
            private String finished;
            /**
             * performTime and tweetDeadline are raw strings; no date parsing is done here.
             */
            private String performTime;
            private String tweetDeadline;
            private String programId;
            /**
             * durationInSecond arrives as a string and must be parsed before arithmetic; a missing
             * key leaves it null.
             */
            private String durationInSecond;

            public String getAboutUrl() {
                return aboutUrl;
            }

            public String getName() {
                return name;
            }

            public String getAbout() {
                return about;
            }

            public List<ResourcesBean> getResources() {
                return resources;
            }

            public String getFinished() {
                return finished;
            }

            public String getPerformTime() {
                return performTime;
            }

            public String getTweetDeadline() {
                return tweetDeadline;
            }

            public String getProgramId() {
                return programId;
            }

            public String getDurationInSecond() {
                return durationInSecond;
            }

            public static class ResourcesBean {

                /**
                 * mediaTpye binds to a JSON key with exactly that spelling; renaming the field to
                 * any other spelling would leave it null.
                 */
                private String mediaTpye;
                private String url;

                public String getMediaTpye() {
                    return mediaTpye;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
