package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/MediaDownloadUrl
 * (ShapeApiService#getDownloadM3u8Url). Every scalar is kept as the received String, so callers
 * parse numbers themselves; a missing key leaves its field null.
 */
public class DownloadM3u8Entity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String zipUrl;

        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }
    }
}
