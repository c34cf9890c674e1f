/*
 * A holder for a list of programs, each with its id, name, cover link and performer count, filled
 * from a JSON reply and then read back through plain getters.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of user_produced_programs.
 */
public class AngelProfilePlanEntity {
    /**
     * Stays null, not empty, when the reply has no programs key, so callers must check for null
     * before iterating.
     */
    private List<ProgramsBean> programs;

    public List<ProgramsBean> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ProgramsBean> programs) {
        this.programs = programs;
    }

    public static class ProgramsBean {
        private String id;
        private String name;
        private String coverUrl;
        /**
         * The performer count arrives as text; parse it before any arithmetic or comparison, since
         * as strings "10" sorts before "9".
         */
        private String performerCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getPerformerCount() {
            return performerCount;
        }

        public void setPerformerCount(String performerCount) {
            this.performerCount = performerCount;
        }
    }
}
