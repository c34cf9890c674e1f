/*
 * Maps the hot section to data.poster, a list of flat poster records whose five string fields Gson
 * fills by key name.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST default/IndexHot (ShapeApiService#getHomeHot). Every scalar
 * is kept as the received String, so callers parse numbers themselves; a missing key leaves its
 * field null.
 */
public class HomeHotEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if poster is missing, empty for an empty array.
         */
        private List<PosterBean> poster;

        public List<PosterBean> getPoster() {
            return poster;
        }

        public void setPoster(List<PosterBean> poster) {
            this.poster = poster;
        }

        public static class PosterBean {

            private String imageUrl;
            /**
             * The underscore is part of the key: Gson matches is_share, not isShare as
             * HomeBannerEntity does, and the accessors keep that spelling.
             */
            private String is_share;
            private String objectId;
            /**
             * target and url are stored as received; nothing here decides between them.
             */
            private String target;
            private String url;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getIs_share() {
                return is_share;
            }

            public void setIs_share(String is_share) {
                this.is_share = is_share;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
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
