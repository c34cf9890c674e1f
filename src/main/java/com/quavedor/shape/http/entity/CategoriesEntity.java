/*
 * A list of category id and title pairs, mapped from a JSON reply.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * default/allcategory (type flat): the course categories, one tab each.
 */
public class CategoriesEntity {

    /**
     * Null, not empty, when the reply has no categories key, so check it before building tabs from
     * it.
     */
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public static class CategoriesBean {
        /**
         * The id is text; compare it with equals, not with ==.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
