/*
 * Describes the banner response as a top-level code string plus data, which holds a list of banner
 * records. Each record is a flat set of string fields that Gson fills by matching JSON keys to
 * field names. code sits beside data at the top level, so a caller can read it even when data is
 * null. No value is checked or converted.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to GET default/ListBanner (ShapeApiService#getHomeBanners). Every
 * scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class HomeBannerEntity {

    /**
     * Read as text; comparing it with an expected value must use equals, not ==, since each parse
     * yields a new String object.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the banner key is missing; an empty array gives an empty list.
         */
        private List<BannerBean> banner;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class BannerBean {

            /**
             * endTime, showTime and startTime stay raw strings; any date or duration handling must
             * parse them, and this class fixes no format for them.
             */
            private String endTime;
            private String id;
            private String imageUrl;
            /**
             * isPackage and isShare are flag strings, so any test against them is a string
             * comparison; a JSON true or 1 arrives as the text "true" or "1".
             */
            private String isPackage;
            private String isShare;
            private String objectId;
            private String showTime;
            private String startTime;
            /**
             * target, type and url are passed through untouched; this class does not check that
             * url is well formed.
             */
            private String target;
            private String type;
            private String url;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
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

            public String getIsPackage() {
                return isPackage;
            }

            public void setIsPackage(String isPackage) {
                this.isPackage = isPackage;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getShowTime() {
                return showTime;
            }

            public void setShowTime(String showTime) {
                this.showTime = showTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
