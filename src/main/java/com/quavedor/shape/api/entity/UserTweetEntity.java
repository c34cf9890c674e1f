package com.quavedor.shape.api.entity;

public class UserTweetEntity {


    public static class DataBean {


        public static class TweetsBean {


            public static class TagsBean {

            }
        }
    }
}
