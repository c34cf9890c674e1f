/*
 * Maps the package purchase check as a code string plus one DataBean. The DataBean holds the
 * package-level isBuy flag, a total coin price and a list of CoursesBean entries. Each entry
 * carries its own isBuy, picture, teacher name and title. The package flag and the per-course
 * flags are separate fields, so reading one says nothing about the other.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST package/CheckBuy (ShapeApiService#checkCoursePackageOrder).
 * Every scalar is kept as the received String, so callers parse numbers themselves; a missing key
 * leaves its field null.
 */
public class CourseSpecialOrderEntity {

    /**
     * Result code as text; compare it with equals, not ==.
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
         * Null when the key is absent and empty for an empty array, so iterate only after a null
         * check.
         */
        private List<CoursesBean> courses;
        private String isBuy;
        /**
         * Price as text: Integer.parseInt("120") gives 120, but null or decimal text such as "1.5"
         * throws NumberFormatException.
         */
        private String totalCoinPrice;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public void setCourses(List<CoursesBean> courses) {
            this.courses = courses;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getTotalCoinPrice() {
            return totalCoinPrice;
        }

        public void setTotalCoinPrice(String totalCoinPrice) {
            this.totalCoinPrice = totalCoinPrice;
        }

        public static class CoursesBean {

            private String isBuy;
            private String middlePicture;
            private String teacherName;
            private String title;

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public String getMiddlePicture() {
                return middlePicture;
            }

            public void setMiddlePicture(String middlePicture) {
                this.middlePicture = middlePicture;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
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
