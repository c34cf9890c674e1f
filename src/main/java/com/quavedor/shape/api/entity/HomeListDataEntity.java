package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to POST course/List (ShapeApiService#getCourseList), POST
 * course/ListByCategory (ShapeApiService#getCoursesByCategory). Every scalar is kept as the
 * received String, so callers parse numbers themselves; a missing key leaves its field null.
 */
public class HomeListDataEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** The same course items as the home lists' (NewHomeListEntity), which HomeListAdapter shows. */
        private List<NewHomeListEntity.DataBean.CoursesBean> courses;

        public List<NewHomeListEntity.DataBean.CoursesBean> getCourses() {
            return courses;
        }

        public void setCourses(List<NewHomeListEntity.DataBean.CoursesBean> courses) {
            this.courses = courses;
        }

    }
}
