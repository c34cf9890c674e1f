package com.quavedor.shape.api.entity;

import java.util.List;

public class AbilityBillDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CourseBean> course;
        private List<String> init;
        private List<String> program;

        public List<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        public List<String> getInit() {
            return init;
        }

        public void setInit(List<String> init) {
            this.init = init;
        }

        public List<String> getProgram() {
            return program;
        }

        public void setProgram(List<String> program) {
            this.program = program;
        }

        public static class CourseBean {

            private String objectName;
            private String objectType;
            private String scoreIncreased;

            public String getObjectName() {
                return objectName;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public String getObjectType() {
                return objectType;
            }

            public void setObjectType(String objectType) {
                this.objectType = objectType;
            }

            public String getScoreIncreased() {
                return scoreIncreased;
            }

            public void setScoreIncreased(String scoreIncreased) {
                this.scoreIncreased = scoreIncreased;
            }
        }

        public static class InitBean {

            private String objectName;
            private String scoreIncreased;

            public String getObjectName() {
                return objectName;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public String getScoreIncreased() {
                return scoreIncreased;
            }

            public void setScoreIncreased(String scoreIncreased) {
                this.scoreIncreased = scoreIncreased;
            }
        }

        public static class ProgramBean {

            private String objectName;
            private String scoreIncreased;

            public String getObjectName() {
                return objectName;
            }

            public void setObjectName(String objectName) {
                this.objectName = objectName;
            }

            public String getScoreIncreased() {
                return scoreIncreased;
            }

            public void setScoreIncreased(String scoreIncreased) {
                this.scoreIncreased = scoreIncreased;
            }
        }
    }
}
