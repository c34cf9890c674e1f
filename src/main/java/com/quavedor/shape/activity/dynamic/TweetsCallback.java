/*
 * Handles the my_tweets answer. The JSON is parsed on the calling thread, then all view work is
 * posted to the UI thread. That work stops the pull-to-refresh indicator, stores the tweet list on
 * the screen, toggles the empty layout and sets a new adapter.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyDynamicDetailEntity;

import java.util.ArrayList;

/**
 * my_tweets: shows the viewer's tweets, or the "no dynamics" layout when there are none.
 */
class TweetsCallback implements HttpApi.HttpCallback {
    private final MyDynamicActivity activity;

    TweetsCallback(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // Parsing stays off the UI thread. A null result means the answer could not be read.
        final MyDynamicDetailEntity entity = StarHttp.parse(data, MyDynamicDetailEntity.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.plvMyDynamic.onRefreshComplete();
                // A missing entity or list becomes an empty list. The later isEmpty check and the
                // adapter therefore never see null, and a failed parse shows the empty layout.
                activity.tweets = entity == null || entity.getTweets() == null
                        ? new ArrayList<MyDynamicDetailEntity.TweetsBean>() : entity.getTweets();
                activity.llNoDynamic.setVisibility(activity.tweets.isEmpty() ? View.VISIBLE : View.GONE);
                // A fresh adapter is built over the new list on every answer, so older rows do not
                // survive a refresh.
                activity.listView.setAdapter(activity.new TweetAdapter(activity, activity.tweets));
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The indicator is stopped on failure too. Without this the list would keep
                // showing the refresh spinner.
                activity.plvMyDynamic.onRefreshComplete();
            }
        });
        activity.showMessage("错误", message, "OK");
    }
}
