package com.quavedor.shape.api.entity;

import java.util.List;

public class HomeHotEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<PosterBean> poster;

        public List<PosterBean> getPoster() {
            return poster;
        }

        public void setPoster(List<PosterBean> poster) {
            this.poster = poster;
        }

        public static class PosterBean {

        }
    }
}
