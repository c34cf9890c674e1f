/*
 * Holds the parsed list of a user's interests, each with just a name and an id, both Strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserTargets (POST user/UserInterest).
 */
public class UserTargetEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the interests key is absent; empty if the array is empty.
         */
        private List<InterestsBean> interests;

        public List<InterestsBean> getInterests() {
            return interests;
        }

        public static class InterestsBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
