package com.quavedor.shape.activity.star;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling is disabled on the selection list; a refresh that still happens just ends.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final StarSelectFragment fragment;

    RefreshListener(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.onRefreshComplete();
    }
}
