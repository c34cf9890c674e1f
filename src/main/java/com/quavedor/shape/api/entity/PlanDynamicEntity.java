/*
 * Models the program tweet feed: data wraps a list of tweets, each with author details, text,
 * images, tags, an optional place, praise state and counts. Gson fills the tree from keys matching
 * the field names. So imageUrlsJson is read as a JSON array of strings, tags as an array of
 * objects and place as a single object.
 */
package com.quavedor.shape.api.entity;

import java.util.List;

/**
 * Gson model of the response to ShapeApiService.getProgramTweets (POST tweet/ProgramList).
 */
public class PlanDynamicEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no tweets key.
         */
        private List<TweetsBean> tweets;

        public List<TweetsBean> getTweets() {
            return tweets;
        }

        public static class TweetsBean {

            private String authorAvatarUrl;
            private String authorNickname;
            private String creatTime;
            /**
             * Declared as a list, so the JSON value must be an array; a string holding JSON text
             * would make Gson fail on this field.
             */
            private List<String> imageUrlsJson;
            private String isMember;
            private List<TagsBean> tags;
            private String contentText;
            /**
             * place is null when the tweet has no place key, so getName needs a guarded call.
             */
            private PlaceBean place;
            /**
             * praised is a flag string, and the counts below are numbers as text; callers parse
             * them.
             */
            private String praised;
            private String commentCount;
            private String praiseCount;
            private String id;
            private String userId;

            public String getAuthorAvatarUrl() {
                return authorAvatarUrl;
            }

            public String getAuthorNickname() {
                return authorNickname;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public List<String> getImageUrlsJson() {
                return imageUrlsJson;
            }

            public String getIsMember() {
                return isMember;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public String getContentText() {
                return contentText;
            }

            public PlaceBean getPlace() {
                return place;
            }

            public String getPraised() {
                return praised;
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

            public String getUserId() {
                return userId;
            }

            /**
             * TagsBean and PlaceBean each hold only a name but are separate types for separate
             * JSON shapes.
             */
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
