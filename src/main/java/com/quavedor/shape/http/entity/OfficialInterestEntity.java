package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * The interests the app offers to choose from at the start (id and name of each).
 */
public class OfficialInterestEntity {

    private List<InterestsBean> interests;

    public List<InterestsBean> getInterests() {
        return interests;
    }

    public void setInterests(List<InterestsBean> interests) {
        this.interests = interests;
    }

    public static class InterestsBean {

        private String id;
        private String name;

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
    }
}
