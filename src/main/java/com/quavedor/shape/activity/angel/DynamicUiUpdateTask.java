/*
 * Main-thread runnable that turns the user_tweets answer into the dynamic tab. It parses the text
 * and shows or hides the empty picture and text. When tweets exist, it gives the list a new
 * DynamicAdapter over them.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.UserProfileDynamicEntity;

/**
 * Shows the user's tweets (dynamicText is the user_tweets answer), or the empty picture and text
 * when there are none.
 */
class DynamicUiUpdateTask implements Runnable {
    private final AngelProfileDynamicFragment fragment;
    private final String authorName;
    private final String avatarUrl;
    private final String dynamicText;

    DynamicUiUpdateTask(AngelProfileDynamicFragment fragment, String authorName, String avatarUrl, String dynamicText) {
        this.fragment = fragment;
        this.authorName = authorName;
        this.avatarUrl = avatarUrl;
        this.dynamicText = dynamicText;
    }

    @Override
    public void run() {
        UserProfileDynamicEntity entity = StarHttp.parse(dynamicText, UserProfileDynamicEntity.class);
        // A failed parse, a missing tweet list and an empty one all count as empty. In each case
        // both empty views show and the list keeps the adapter it already had.
        boolean empty = entity == null || entity.getTweets() == null || entity.getTweets().isEmpty();
        fragment.ivFragmentAngelDynamicAccountBitmap.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.tvFragmentAngelDynamicText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            fragment.lvAngelProfileDynamic.setAdapter(fragment.new DynamicAdapter(fragment.getActivity(),
                    entity.getTweets()));
        }
    }
}
