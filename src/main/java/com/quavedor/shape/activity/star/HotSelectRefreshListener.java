/*
 * Drives paging of the hot-select grid. Both pull directions set the activity's page counter and
 * then send the same elite_tweets request, whose callback replaces the list on page 1 and appends
 * to it otherwise.
 */
package com.quavedor.shape.activity.star;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Pull down reloads page 1 of the hot-select tweets; pull up asks for the next page.
 */
class HotSelectRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    private final HotSelectMoreActivity activity;

    HotSelectRefreshListener(HotSelectMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.page = 1;
        load();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // The counter is raised before the request, so with page 2 loaded a pull-up asks for page
        // 3.
        activity.page++;
        load();
    }

    private void load() {
        Map<String, Object> params = new HashMap<>();
        // The user id and token come from preferences, with "0" when none is stored; the page is
        // sent as a string.
        params.put("user_id", PreferenceUtil.getString("user_id", "0"));
        params.put("page", activity.page + "");
        HttpApi.newInstance().execute(activity, ShapeApplication.getAppContext(), "elite_tweets",
                PreferenceUtil.getString("user_token", "0"), params, new ElitesResponseCallback(activity));
    }
}
