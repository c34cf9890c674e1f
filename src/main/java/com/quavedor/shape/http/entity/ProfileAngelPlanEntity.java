/*
 * Plain data holder laid out like the course list: a status number plus a list of plan rows, each
 * a nested bean of four text fields with plain getters and setters and no checks.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * user/userPlanList: the plans an angel teacher leads. ret 1 means the list was found.
 */
public class ProfileAngelPlanEntity {

    private int ret;
    /**
     * Null until setPlan is called; the getter returns this very list, so edits by a caller change
     * the object.
     */
    private List<PlanBean> plan;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PlanBean> getPlan() {
        return plan;
    }

    public void setPlan(List<PlanBean> plan) {
        this.plan = plan;
    }

    public static class PlanBean {
        private String id;
        private String name;
        private String coverUrl;
        /**
         * performerCount is text, not a number; parse it before comparing or adding.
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
