package com.quavedor.shape.api.entity;

public class DynamicReportEntity {


    public static class DataBean {


        public static class ReportBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
