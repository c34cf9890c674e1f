package com.quavedor.shape.api.entity;

import java.util.List;

public class HomeListDataEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<Object> courses;

        public List<Object> getCourses() {
            return courses;
        }

        public void setCourses(List<Object> courses) {
            this.courses = courses;
        }
    }
}
