/*
 * Each pull-down first updates the pull header's last-updated label, then has the fragment load
 * its followed tweets again. This listener does not end the refresh itself.
 */
package com.quavedor.shape.activity.star;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the followed tweets down loads them again.
 */
class FocusRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final StarFocusFragment fragment;

    FocusRefreshListener(StarFocusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.updateLastUpdatedLabel(refreshView);
        fragment.loadFollowedTweets();
    }
}
