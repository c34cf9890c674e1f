package com.quavedor.shape.api.entity;

/**
 * Gson model of the response to ShapeApiService.getFriendStarRanking (POST planet/friendshare).
 */
public class UserStarRankEntity {
}
