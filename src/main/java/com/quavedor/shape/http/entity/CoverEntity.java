package com.quavedor.shape.http.entity;


/**
 * Answer of match_cover_and_banner: the qualifying cover and the ranking banner.
 */
public class CoverEntity {
    private String coverUrl;
    private String bannerUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
