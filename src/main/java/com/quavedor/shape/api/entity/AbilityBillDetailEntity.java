/*
 * Holds one parsed answer as a single data object that groups three lists of per-object score
 * increases: course entries carry a name, a type and a score, while init and program entries carry
 * only a name and a score. Gson fills the private fields through reflection, matching each JSON
 * key to the field of the same name, so renaming a field stops that key from being read.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/AbilityHistoryWithDay
 * (ShapeApiService#getAbilityBillDetail). Every scalar is kept as the received String, so callers
 * parse numbers themselves; a missing key leaves its field null.
 */
public class AbilityBillDetailEntity {

    /**
     * Null when the answer has no data key, so callers check it before reading any list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each list is null when its key is absent and empty when the answer sends an empty array,
         * so both cases need handling.
         */
        private List<CourseBean> course;
        private List<InitBean> init;
        private List<ProgramBean> program;

        public List<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        public List<InitBean> getInit() {
            return init;
        }

        public void setInit(List<InitBean> init) {
            this.init = init;
        }

        public List<ProgramBean> getProgram() {
            return program;
        }

        public void setProgram(List<ProgramBean> program) {
            this.program = program;
        }

        /**
         * Only this entry type carries objectType besides the name and score.
         */
        public static class CourseBean {

            private String objectName;
            private String objectType;
            /**
             * Parsing is left to the caller: a value such as "2.5" passes Double.parseDouble but
             * makes Integer.parseInt throw NumberFormatException.
             */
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

        /**
         * Same shape as ProgramBean but a separate class, so a change to one does not reach the
         * other.
         */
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
