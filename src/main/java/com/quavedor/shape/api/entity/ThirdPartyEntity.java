package com.quavedor.shape.api.entity;

public class ThirdPartyEntity {


    public static class DataBean {


        public static class UserInfoBean {


            public static class InterestListBean {

            }
        }
    }
}
