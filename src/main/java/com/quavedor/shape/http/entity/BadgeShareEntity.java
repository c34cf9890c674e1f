package com.quavedor.shape.http.entity;

import com.google.a.a.c_2;

import java.util.List;

/**
 * The badge a call hands back (e.g. enroll_program), with what sharing it needs. PlanTimeActivity
 * copies it into a BadgeEntity.
 */
public class BadgeShareEntity {

    @c_2(a = "badge")
    private BadgeBean badge;

    public BadgeBean getBadge() {
        return badge;
    }

    public void setBadge(BadgeBean badge) {
        this.badge = badge;
    }

    public static class BadgeBean {

        @c_2(a = "creat_time")
        private String creatTime;
        @c_2(a = "id")
        private String id;
        @c_2(a = "image_url")
        private String imageUrl;
        @c_2(a = "name")
        private String name;
        @c_2(a = "name_color")
        private String nameColor;
        @c_2(a = "owner_count")
        private String ownerCount;
        @c_2(a = "share_content")
        private ShareContentBean shareContent;
        @c_2(a = "where_to_use")
        private String whereToUse;
        @c_2(a = "where_to_use_text")
        private String whereToUseText;

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getOwnerCount() {
            return ownerCount;
        }

        public void setOwnerCount(String ownerCount) {
            this.ownerCount = ownerCount;
        }

        public ShareContentBean getShareContent() {
            return shareContent;
        }

        public void setShareContent(ShareContentBean shareContent) {
            this.shareContent = shareContent;
        }

        public String getWhereToUse() {
            return whereToUse;
        }

        public void setWhereToUse(String whereToUse) {
            this.whereToUse = whereToUse;
        }

        public String getWhereToUseText() {
            return whereToUseText;
        }

        public void setWhereToUseText(String whereToUseText) {
            this.whereToUseText = whereToUseText;
        }

        public static class ShareContentBean {

            @c_2(a = "force_share_to")
            private String forceShareTo;
            @c_2(a = "image")
            private String image;
            @c_2(a = "text")
            private String text;
            @c_2(a = "title")
            private String title;
            @c_2(a = "url")
            private String url;
            @c_2(a = "weibo_share_text")
            private String weiboShareText;
            @c_2(a = "weibo_image_urls")
            private List<String> weiboImageUrls;

            public String getForceShareTo() {
                return forceShareTo;
            }

            public void setForceShareTo(String forceShareTo) {
                this.forceShareTo = forceShareTo;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWeiboShareText() {
                return weiboShareText;
            }

            public void setWeiboShareText(String weiboShareText) {
                this.weiboShareText = weiboShareText;
            }

            public List<String> getWeiboImageUrls() {
                return weiboImageUrls;
            }

            public void setWeiboImageUrls(List<String> weiboImageUrls) {
                this.weiboImageUrls = weiboImageUrls;
            }
        }
    }
}
