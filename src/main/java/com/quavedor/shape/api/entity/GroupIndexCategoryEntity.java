package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST space/IndexCategory
 * (ShapeApiService#getGroupIndexCategories). Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class GroupIndexCategoryEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {

            private String cover_url;
            private String id;
            private String name;

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
