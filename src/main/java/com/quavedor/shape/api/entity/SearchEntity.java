package com.quavedor.shape.api.entity;

public class SearchEntity {


    public static class DataBean {


        public static class UserBean {


            public static class UserInfoBean {

            }
        }
    }
}
