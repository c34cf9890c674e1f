/*
 * Holds today's pending items as Gson fills them: one data object split into a course list and a
 * program list, each element a small static bean of text fields. The two lists are parsed
 * independently, so either may be null or empty while the other has entries.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST new/BriefingInToday (ShapeApiService#getAbilityWaitStudy).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class AbilityWaitStudyEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Order follows the JSON array; Gson skips any key in an element that CourseBean has no
         * field for.
         */
        private List<CourseBean> course;
        /**
         * A reply holding only a course array leaves this null rather than empty.
         */
        private List<ProgramBean> program;

        public List<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        public List<ProgramBean> getProgram() {
            return program;
        }

        public void setProgram(List<ProgramBean> program) {
            this.program = program;
        }

        public static class CourseBean {

            private String about;
            /**
             * Kept as text, so an id with leading zeros such as "0042" keeps them.
             */
            private String caseId;
            private String mediaType;
            private String title;

            public String getAbout() {
                return about;
            }

            public void setAbout(String about) {
                this.about = about;
            }

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ProgramBean {

            /**
             * Snake_case like the key it binds under Gson's default naming: "child_id" fills it,
             * while a "childId" key would be ignored and leave it null.
             */
            private String child_id;
            private String child_name;
            private String title;

            public String getChild_id() {
                return child_id;
            }

            public void setChild_id(String child_id) {
                this.child_id = child_id;
            }

            public String getChild_name() {
                return child_name;
            }

            public void setChild_name(String child_name) {
                this.child_name = child_name;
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
