package com.quavedor.shape.activity.plan;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling PlanLocationActivity's place list: runs the screen's search task, which ends the
 * refresh.
 */
class LocationRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final PlanLocationActivity activity;

    LocationRefreshListener(PlanLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.new PoiSearchTask().execute();
    }
}
