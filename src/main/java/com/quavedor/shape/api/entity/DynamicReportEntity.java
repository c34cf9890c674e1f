package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to POST default/ReportList (ShapeApiService#getDynamicReports).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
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
