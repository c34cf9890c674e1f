package com.quavedor.shape.activity.money;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the expense list down stamps the refresh time and asks for the bills again.
 */
class MoneyExpendRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final MoneyExpendFragment fragment;

    MoneyExpendRefreshListener(MoneyExpendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.updateLastUpdated(refreshView);
        fragment.requestBills();
    }
}
