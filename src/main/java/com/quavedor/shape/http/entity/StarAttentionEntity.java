package com.quavedor.shape.http.entity;

/**
 * Answer of followed_tweets: tweets of the users the viewer follows, in the shape of
 * {@link UserProfileDynamicEntity} (its TweetsBean and TagsBean are named through this class too).
 */
public class StarAttentionEntity extends UserProfileDynamicEntity {
}
