package com.quavedor.shape.api.entity;

public class RegisterUserInfoEntity {


    public static class DataBean {


        public static class InitializeBean {


            public static class NextBean {

            }
        }
    }
}
