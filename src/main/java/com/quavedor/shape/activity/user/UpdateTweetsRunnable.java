/*
 * Fills the profile's tweet list from the user_tweets answer. The text is parsed into
 * UserProfileDynamicEntity, and the empty picture and text show when there are no tweets;
 * otherwise a new TweetAdapter lists them.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.UserProfileDynamicEntity;

/**
 * Shows the user's tweets (tweets is the user_tweets answer), or the empty picture and text.
 */
class UpdateTweetsRunnable implements Runnable {
    private final UserProfileDynamicFragment fragment;
    private final String tweets;
    private final String firstImage;
    private final String nickName;

    UpdateTweetsRunnable(UserProfileDynamicFragment fragment, String tweets, String firstImage, String nickName) {
        this.fragment = fragment;
        this.tweets = tweets;
        this.firstImage = firstImage;
        this.nickName = nickName;
    }

    @Override
    public void run() {
        UserProfileDynamicEntity entity = StarHttp.parse(tweets, UserProfileDynamicEntity.class);
        // A null parse result, a null tweets list or a zero-size list all count as empty.
        boolean empty = entity == null || entity.getTweets() == null || entity.getTweets().isEmpty();
        fragment.ivFragmentAngelDynamicAccountBitmap.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.tvFragmentAngelDynamicText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            // The adapter gets the fragment's activity and the parsed list; when the result is
            // empty, the list keeps its old adapter.
            fragment.plAngelFragment.setAdapter(fragment.new TweetAdapter(fragment.getActivity(), entity.getTweets()));
        }
    }
}
