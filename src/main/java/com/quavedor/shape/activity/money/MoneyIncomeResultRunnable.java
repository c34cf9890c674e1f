/*
 * The income fragment builds this with a server answer and posts it to the main thread. It stops
 * the refresh spinner first. It then either puts a new adapter over the parsed bills on the list
 * or toasts the message.
 */
package com.quavedor.shape.activity.money;

import com.quavedor.shape.http.entity.CoinDetailEntity;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * On the main thread: ends the pull-to-refresh and lists the income bills (code "1"), else shows
 * the server's message.
 */
class MoneyIncomeResultRunnable implements Runnable {

    private final MoneyIncomeFragment fragment;
    private final String title;
    private final String message;
    /**
     * "1" marks success; any other value, null included, takes the toast branch.
     */
    private final String code;

    MoneyIncomeResultRunnable(MoneyIncomeFragment fragment, String title, String message, String code) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        // This runs before the branch so the spinner stops on failure as well as on success.
        fragment.plvFragmentMoneyIncome.onRefreshComplete();
        if ("1".equals(code)) {
            CoinDetailEntity entity = JsonUtils.fromJson(message, CoinDetailEntity.class);
            // A null entity or null bill list falls back to an empty list, so the adapter never
            // gets null and the list shows no rows.
            List<CoinDetailEntity.BillsBean> bills = entity != null && entity.getBills() != null
                    ? entity.getBills() : new ArrayList<CoinDetailEntity.BillsBean>();
            // A fresh adapter replaces the previous one on each answer, so the rows show only the
            // latest bills.
            fragment.listView.setAdapter(fragment.new MoneyIncomeBillAdapter(fragment.getActivity(), bills));
        } else {
            ToastUtil.show(message);
        }
    }
}
