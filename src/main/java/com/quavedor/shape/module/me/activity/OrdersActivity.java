/*
 * Lists the user's orders in a RecyclerView, with swipe-down refresh and pull-up loading handled
 * by an OrderPresenterImpl. Both gestures only forward to the presenter, which reports each page
 * back through showOrder. Page 1 rebuilds the list, and later pages are appended to the existing
 * adapter. The presenter is created and handed the two refresh layouts in initView, so it must
 * exist before any gesture fires.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.OrderEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.me.adapter.OrderAdapter;
import com.quavedor.shape.module.me.account.OrderContract;
import com.quavedor.shape.module.me.account.OrderPresenterImpl;
import com.quavedor.shape.widget.PullRefreshLayout;

public class OrdersActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderContract.OrderView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.iv_orders_back)
    LinearLayout ivOrdersBack;
    @BindView(R.id.rlv_rl_order_list)
    RecyclerView rlvRlOrderList;
    @BindView(R.id.srl_rl_order_list)
    SwipeRefreshLayout srlRlOrderList;
    @BindView(R.id.pull_rl_order_list)
    PullRefreshLayout pullRlOrderList;
    private Context context;
    private OrderAdapter adapter;
    /**
     * Starting page passed to the presenter once, when it is constructed; nothing in this class
     * changes it afterwards.
     */
    private int pageNumber = 1;
    private OrderPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders;
    }

    @Override
    protected void initView() {
        context = this;
        applyGrayStatusBar();
        // Both arguments are the same colour, so the refresh spinner shows one colour throughout.
        srlRlOrderList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));

        srlRlOrderList.setOnRefreshListener(this);
        pullRlOrderList.setOnPullListener(this);
        presenter = new OrderPresenterImpl(this, pageNumber);
        presenter.initViews();
        presenter.bindLayouts(srlRlOrderList, pullRlOrderList);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_orders_back)
    public void onClick() {
        finish();

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void showOrder(OrderEntity orderEntity, int pageNumber) {
        if (pageNumber == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlOrderList.setLayoutManager(manager);
            adapter = new OrderAdapter(orderEntity.getData().getOrder());
            rlvRlOrderList.setAdapter(adapter);
        } else {
            // A null or empty later page only shows a no-more-data toast and leaves the current
            // list as it is.
            if (orderEntity.getData().getOrder() == null || orderEntity.getData().getOrder().size() < 1) {
                showToast("暂无更多数据");

            } else {
                // Appending needs the adapter built by a first-page result; without one, the page
                // is dropped.
                if (adapter != null) {
                    adapter.appendOrders(orderEntity.getData().getOrder());
                    pullRlOrderList.setRefreshing(false);

                }

            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
