package com.quavedor.shape.api.entity;

public class FollowTweetEntity {

}
