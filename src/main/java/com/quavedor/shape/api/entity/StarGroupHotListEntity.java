/*
 * Holds the parsed hot group list: data wraps a hotGroup list whose entries give member_count,
 * cover_url, id and name, all as strings.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getHotStarGroups (POST group/Hot).
 */
public class StarGroupHotListEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HotGroupBean> hotGroup;

        public List<HotGroupBean> getHotGroup() {
            return hotGroup;
        }

        /**
         * Has the same fields as StarGroupMyListEntity.MyGroupBean but is a separate type, so code
         * written for one class cannot take entries from the other list.
         */
        public static class HotGroupBean {

            private String member_count;
            private String cover_url;
            private String id;
            private String name;

            public String getMember_count() {
                return member_count;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
