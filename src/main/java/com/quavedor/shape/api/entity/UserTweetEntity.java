/*
 * Holds a parsed page of a user's tweets. The cached call and the direct call both decode into
 * this same class, so a change here affects both. Each tweet carries author fields, text, images,
 * tags, an optional place, and praise and comment data, all as Strings or lists.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getCachedUserTweets (POST user/GetTweet),
 * getUserTweets (POST user/GetTweet).
 */
public class UserTweetEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TweetsBean> tweets;

        public List<TweetsBean> getTweets() {
            return tweets;
        }

        public static class TweetsBean {

            private String authorAvatarUrl;
            private String isMember;
            private List<String> imageUrls;
            /**
             * creatTime is matched only against a key spelled exactly this way; as a String it
             * needs parsing before any date arithmetic.
             */
            private String creatTime;
            private String authorNickname;
            /**
             * A nested object that is null when the tweet has no place key; check it before
             * calling getName.
             */
            private PlaceBean place;
            /**
             * praised, commentCount and praiseCount are Strings, and this class has no setters, so
             * updating them after a praise means replacing the object or holding the new values
             * elsewhere.
             */
            private String praised;
            /**
             * Each tag is an object holding only a name, not a bare string.
             */
            private List<TagsBean> tags;
            private String contentText;
            private String commentCount;
            private String praiseCount;
            private String id;
            private String authorId;

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public String getIsMember() {
                return isMember;
            }

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getAuthorNickname() {
                return authorNickname;
            }

            public PlaceBean getPlace() {
                return place;
            }

            public String getPraised() {
                return praised;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public String getContentText() {
                return contentText;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getId() {
                return id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public static class TagsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class PlaceBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
