/*
 * Parses a page of hot-select tweets for the grid screen and merges it into the activity's shared
 * tweet list on the main thread, ending the pull-to-refresh. The refresh listener sets the
 * activity's page counter before the request, and that counter decides whether the page replaces
 * the list or is appended to it.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarSelectDynamicEntity;

/**
 * elite_tweets for the "more" grid: page 1 replaces the list, later pages add to it.
 */
class ElitesResponseCallback implements HttpApi.HttpCallback {
    private final HotSelectMoreActivity activity;

    ElitesResponseCallback(HotSelectMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final StarSelectDynamicEntity entity = StarHttp.parse(data, StarSelectDynamicEntity.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The refresh indicator is ended before the empty check, so an answer that fails
                // to parse still stops the spinner.
                activity.ptgvHotSelect.onRefreshComplete();
                if (entity == null || entity.getTweets() == null) {
                    return;
                }
                if (activity.page == 1) {
                    activity.tweets.clear();
                }
                activity.tweets.addAll(entity.getTweets());
                // The adapter is created once over the shared list. Later pages only notify it,
                // because it reads that same list.
                if (activity.adapter == null) {
                    activity.adapter = activity.new TweetAdapter(activity, activity.tweets);
                    activity.ptgvHotSelect.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.ptgvHotSelect.onRefreshComplete();
            }
        });
    }
}
