package com.quavedor.shape.http.entity;

/**
 * Answer of elite_tweets: the hot-select tweets, in the shape of {@link UserProfileDynamicEntity}
 * (its TweetsBean is named through this class too).
 */
public class StarSelectDynamicEntity extends UserProfileDynamicEntity {
}
