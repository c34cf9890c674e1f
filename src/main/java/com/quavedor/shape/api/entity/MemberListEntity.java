package com.quavedor.shape.api.entity;

public class MemberListEntity {


    public static class DataBean {


        public static class CoinBundlesBean {


            public static class GiftListBean {

            }
        }
    }
}
