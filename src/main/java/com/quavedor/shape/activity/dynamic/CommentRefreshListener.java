/*
 * Ends a pull-to-refresh on the conversation list at once without sending any request.
 */
package com.quavedor.shape.activity.dynamic;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The conversation holds one page: a pull just ends.
 */
class CommentRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final MyDynamicChatActivity activity;

    CommentRefreshListener(MyDynamicChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Without this call, the list's refreshing indicator would keep showing after the pull.
        refreshView.onRefreshComplete();
    }
}
