package com.quavedor.shape.api.entity;

public class DynamicDetailEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TweetBean tweet;

        public TweetBean getTweet() {
            return tweet;
        }

        public void setTweet(TweetBean tweet) {
            this.tweet = tweet;
        }

        public static class TweetBean {


            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
