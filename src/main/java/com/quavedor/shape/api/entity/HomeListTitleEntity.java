/*
 * Models a two-level category tree: data.categories holds titled groups, and each group's children
 * list holds the entries with count, icon, id, showNewNum and title. Gson fills both levels in one
 * parse, so a group with no children key ends up with a null children list.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST default/AllCategory (ShapeApiService#getHomeListTitles).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class HomeListTitleEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An empty JSON array gives an empty list; a missing key gives null.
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
             * Null when the group has no children key; code walking the tree needs a check at this
             * level as well as at categories.
             */
            private List<ChildrenBean> children;
            private String title;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ChildrenBean {

                /**
                 * count and showNewNum are numbers carried as text; Integer.parseInt on them
                 * throws NumberFormatException for null or non-numeric values.
                 */
                private String count;
                private String icon;
                private String id;
                private String showNewNum;
                private String title;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                /**
                 * The id string is kept verbatim, so leading zeros or padding in the JSON survive.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShowNewNum() {
                    return showNewNum;
                }

                public void setShowNewNum(String showNewNum) {
                    this.showNewNum = showNewNum;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
