package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getUserBadges (POST user/MyBadges).
 */
public class UserBadgeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BadgesBean> badges;

        public List<BadgesBean> getBadges() {
            return badges;
        }

        public static class BadgesBean {

            private String name;
            private String isMyBadge;
            private String imageUrl;
            private String createTime;
            private String originalPic;
            private String nameColor;
            private String whereToUseText;
            private String ownerCount;
            private String id;

            public String getName() {
                return name;
            }

            public String getIsMyBadge() {
                return isMyBadge;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOriginalPic() {
                return originalPic;
            }

            public String getNameColor() {
                return nameColor;
            }

            public String getWhereToUseText() {
                return whereToUseText;
            }

            public String getOwnerCount() {
                return ownerCount;
            }

            public String getId() {
                return id;
            }
        }
    }
}
