/*
 * Shows a paged list of income records, with swipe-to-refresh through the SwipeRefreshLayout and
 * load-more through the PullRefreshLayout. initView makes this fragment the listener for both
 * layouts, builds the presenter with the current page and type "1", and hands it both layouts.
 * Refresh and load-more gestures go straight to the presenter, and results come back through
 * showIncomeList with their page number. Tapping a record opens the detail activity for that
 * order.
 */
package com.quavedor.shape.module.me.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.ExpendIncomeEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.me.adapter.IncomeAdapter;
import com.quavedor.shape.module.me.account.ExpendIncomeContract;
import com.quavedor.shape.module.me.account.ExpendIncomePresenter;
import com.quavedor.shape.module.me.activity.ExpendIncomeDetailActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 *  收入记录
 */

public class IncomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        IncomeAdapter.IncomeClickListener, ExpendIncomeContract.ExpendIncomeView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.rlv_rl_income_list)
    RecyclerView rlvRlIncomeList;

    @BindView(R.id.srl_rl_income_list)
    SwipeRefreshLayout srlRlIncomeList;

    @BindView(R.id.pull_rl_income_list)
    PullRefreshLayout pullRlIncomeList;

    private IncomeAdapter adapter;

    /**
     * Created in initView, so onRefresh and onLoadMore must not fire before the view is set up.
     */
    private ExpendIncomePresenter presenter11;

    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initView() {
        srlRlIncomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlIncomeList.setOnRefreshListener(this);
        pullRlIncomeList.setOnPullListener(this);
        // The "1" given here is the same value sent as the detail type in onIncomeClick, so list
        // and detail refer to the same record kind.
        presenter11 = new ExpendIncomePresenter(this, page, "1");
        presenter11.initViews();
        presenter11.setRefreshLayouts(srlRlIncomeList, pullRlIncomeList);
        ((ViewGroup.MarginLayoutParams) pullRlIncomeList.getLayoutParams())
                .setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65.0F));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showIncomeList(ExpendIncomeEntity entity, int page) {
        // A page-1 result means a first load or a refresh, so a fresh layout manager and adapter
        // replace the old ones and any earlier pages are dropped.
        if (page == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(ShapeApplication.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlIncomeList.setLayoutManager(manager);
            adapter = new IncomeAdapter(entity.getData().getSpending());
            adapter.setListener(this);
            rlvRlIncomeList.setAdapter(adapter);
        } else {
            // A later page that is null or empty marks the end of the data, so the user gets a "no
            // more data" toast instead of an append.
            if (entity.getData().getSpending() == null || entity.getData().getSpending().size() < 1) {
                showToast("暂无更多数据");
            } else {
                // Appending needs the adapter that an earlier page-1 result built; without one the
                // page is ignored, and the load-more spinner is stopped only after a successful
                // append.
                if (adapter != null) {
                    adapter.appendIncomes(entity.getData().getSpending());
                    pullRlIncomeList.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        presenter11.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter11.loadMore();
    }

    /**
     * The order id from the tapped row is passed unchanged under "order_id" for the detail screen
     * to look up.
     */
    @Override
    public void onIncomeClick(String orderId) {
        Intent intent = new Intent(ShapeApplication.getContext(), ExpendIncomeDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("intent_order_type", "1");//消费记录详情0，收入记录详情1
        startActivity(intent);
    }

}
