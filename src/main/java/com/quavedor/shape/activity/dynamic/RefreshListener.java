/*
 * Sends a my_tweets request with the saved user token when the list is pulled down. The answer
 * goes to a new TweetsCallback bound to the same screen.
 */
package com.quavedor.shape.activity.dynamic;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Pulling the list down loads the viewer's tweets again.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final MyDynamicActivity activity;

    RefreshListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        Map<String, Object> data = new HashMap<>();
        // The page is always the string "1", so every pull reloads the first page rather than
        // fetching the next one.
        data.put("page", "1");
        // If no token is saved, the request sends "0" rather than null.
        HttpApi.newInstance().execute(activity, activity, "my_tweets", PreferenceUtil.getString("user_token", "0"),
                data, new TweetsCallback(activity));
    }
}
