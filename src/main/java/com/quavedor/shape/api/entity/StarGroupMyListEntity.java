/*
 * Holds the parsed group list for getMyStarGroups: data wraps a myGroup list whose entries give
 * name, member_count, cover_url and id, all as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getMyStarGroups (POST group/mygroup).
 */
public class StarGroupMyListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MyGroupBean> myGroup;

        public List<MyGroupBean> getMyGroup() {
            return myGroup;
        }

        public static class MyGroupBean {

            private String name;
            /**
             * member_count is a string, so it must be parsed before sorting or adding counts; the
             * snake_case names match the JSON keys that Gson reads.
             */
            private String member_count;
            private String cover_url;
            private String id;

            public String getName() {
                return name;
            }

            public String getMember_count() {
                return member_count;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getId() {
                return id;
            }
        }
    }
}
