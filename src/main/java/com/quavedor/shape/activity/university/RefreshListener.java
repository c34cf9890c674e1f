/*
 * On a pull-down, sends a "programs" request for page "0" with the stored user_token; PlanCallback
 * then fills the pulled ListView and ends the refresh.
 */
package com.quavedor.shape.activity.university;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

/**
 * Pulling the all-plans list down asks for the plans again, as the screen does when it opens.
 */
class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final AllPlanActivity activity;

    RefreshListener(AllPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        HashMap<String, Object> params = new HashMap<>();
        // Page "0" asks for the first page again, and PlanCallback sets a new adapter, so a
        // refresh replaces the list rather than adding to it.
        params.put("page", "0");
        // A missing user_token is sent as "0"; getRefreshableView() returns the inner ListView
        // that PlanCallback sets the adapter on.
        HttpApi.newInstance().execute(activity, ShapeApplication.getAppContext(), "programs", PreferenceUtil.getString("user_token", "0"), params, new PlanCallback(activity, refreshView.getRefreshableView()));
    }
}
