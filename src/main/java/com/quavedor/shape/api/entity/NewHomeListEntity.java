package com.quavedor.shape.api.entity;

public class NewHomeListEntity {


    public static class DataBean {


        public static class CoursesBean {


            public static class AbilityDetailEntity {

            }
        }
    }
}
