/*
 * Holds a parsed recommendation reply as the outer object, a DataBean and a list of
 * RecommendedBean entries, each reached through the getter above it. The types only store and
 * return references; nothing is checked or converted.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/ListRecommended
 * (ShapeApiService#getCourseDetailRecommend). Every scalar is kept as the received String, so
 * callers parse numbers themselves; a missing key leaves its field null.
 */
public class CourseDetailRecommendEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getRecommended() returns the stored list itself, so changes made through it affect this
         * bean. Iterate it only after a null check.
         */
        private List<RecommendedBean> recommended;

        public List<RecommendedBean> getRecommended() {
            return recommended;
        }

        public void setRecommended(List<RecommendedBean> recommended) {
            this.recommended = recommended;
        }

        /**
         * Every member is a String, including link and middlePicture, so turning either into a URI
         * is left to the caller, which must also handle null.
         */
        public static class RecommendedBean {

            private String fileId;
            private String link;
            private String materialType;
            private String middlePicture;
            private String title;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getMaterialType() {
                return materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public String getMiddlePicture() {
                return middlePicture;
            }

            public void setMiddlePicture(String middlePicture) {
                this.middlePicture = middlePicture;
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
