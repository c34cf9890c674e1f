/*
 * Data holder with one list of image rows, each pairing a picture address with the id of the tweet
 * it belongs to, both as text.
 */
package com.quavedor.shape.http.entity;

import java.util.List;

/**
 * Answer of user_tweet_photos: the pictures of one user's tweets.
 */
public class UserProfilePictureEntity {
    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public static class ImagesBean {
        /**
         * tweetId ties each picture to its tweet row; the pair is stored as given with no check.
         */
        private String tweetId;
        private String imageUrl;

        public String getTweetId() {
            return tweetId;
        }

        public void setTweetId(String tweetId) {
            this.tweetId = tweetId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
