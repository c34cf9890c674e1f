/*
 * Data holder with one list of banner rows, each an id, an image address and a link, all text and
 * read or set through plain accessors.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of planet_banners.
 */
public class StarBannersEntity {
    /**
     * Null until setBanners is called; getBanners returns this same list rather than a copy.
     */
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public static class BannersBean {
        private String id;
        private String imageUrl;
        private String link;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
