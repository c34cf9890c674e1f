/*
 * Maps an enroll reply whose top level holds a badges array directly, with no data wrapper. Each
 * badge gives an id, name, image, colour text, owner count and usage text.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.joinPlanPython (POST enroll_program).
 */
public class PlanJoinAPythonEntity {

    /**
     * Null when the badges key is absent; the getter returns this list, not a copy.
     */
    private List<BadgesBean> badges;

    public List<BadgesBean> getBadges() {
        return badges;
    }

    public static class BadgesBean {

        private String creatTime;
        private String id;
        private String imageUrl;
        private String name;
        /**
         * nameColor and ownerCount are left as raw strings for callers to parse.
         */
        private String nameColor;
        private String ownerCount;
        private String whereToUseText;

        public String getCreatTime() {
            return creatTime;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public String getOwnerCount() {
            return ownerCount;
        }

        public String getWhereToUseText() {
            return whereToUseText;
        }
    }
}
