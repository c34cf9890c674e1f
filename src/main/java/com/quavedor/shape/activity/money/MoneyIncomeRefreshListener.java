package com.quavedor.shape.activity.money;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the income list down stamps the refresh time and asks for the bills again.
 */
class MoneyIncomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final MoneyIncomeFragment fragment;

    MoneyIncomeRefreshListener(MoneyIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.updateLastUpdated(refreshView);
        fragment.requestBills();
    }
}
