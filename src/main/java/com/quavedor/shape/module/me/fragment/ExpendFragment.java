/*
 * Shows a paged vertical list of spending records, asking ExpendIncomePresenter for type "2", with
 * swipe-to-refresh and pull-to-load-more handed to the presenter. initView gives the presenter
 * this fragment as its view plus both gesture layouts, and the presenter reports each page through
 * showIncomeList: page 1 builds a new adapter and later pages are appended. The pull layout also
 * gets a 65dp bottom margin. Tapping a record opens ExpendIncomeDetailActivity with its order id
 * and the same type "2".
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
import com.quavedor.shape.module.me.adapter.ExpendAdapter;
import com.quavedor.shape.module.me.account.ExpendIncomeContract;
import com.quavedor.shape.module.me.account.ExpendIncomePresenter;
import com.quavedor.shape.module.me.activity.ExpendIncomeDetailActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

public class ExpendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ExpendAdapter.ExpendClickListener, ExpendIncomeContract.ExpendIncomeView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.rlv_rl_expend_list)
    RecyclerView rlvRlExpendList;
    @BindView(R.id.srl_rl_expend_list)
    SwipeRefreshLayout srlRlExpendList;
    @BindView(R.id.pull_rl_expend_list)
    PullRefreshLayout pullRlExpendList;
    /**
     * Passed once as the starting page; paging after that is reported back by the presenter as
     * pageNum.
     */
    private int page = 1;
    private ExpendIncomePresenter presenter;
    private ExpendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expend;
    }

    @Override
    protected void initView() {
        srlRlExpendList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlExpendList.setOnRefreshListener(this);
        pullRlExpendList.setOnPullListener(this);
        // This presenter takes the page before the type, the reverse of UserFollowPresenter's
        // order.
        presenter = new ExpendIncomePresenter(this, page, "2");
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlExpendList, pullRlExpendList);
        // The cast assumes the pull layout's parent supplies margin layout params; the margin is
        // changed in place on those params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pullRlExpendList.getLayoutParams();
        params.setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65.0F));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pull) {
        presenter.loadMore();
    }

    @Override
    public void showIncomeList(ExpendIncomeEntity expendIncomeEntity, int pageNum) {
        // the first page sets up the list, later pages are appended
        if (pageNum == 1) {
            // A first page replaces the layout manager and adapter, so a refresh drops rows
            // appended by earlier load-mores.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlExpendList.setLayoutManager(linearLayoutManager);
            adapter = new ExpendAdapter(expendIncomeEntity.getData().getSpending());
            rlvRlExpendList.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            // A null or empty spending list on a later page appends nothing and only shows a
            // toast.
            if (expendIncomeEntity.getData().getSpending() == null || expendIncomeEntity.getData().getSpending().size() < 1) {
                showToast("暂无更多数据");
            } else {
                // A later page that arrives before any adapter exists is dropped.
                if (adapter != null) {
                    adapter.appendSpendings(expendIncomeEntity.getData().getSpending());
                    // The load-more indicator is turned off only after the append.
                    pullRlExpendList.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onExpendClick(String id) {
        Intent intent = new Intent(ShapeApplication.getContext(), ExpendIncomeDetailActivity.class);
        intent.putExtra("order_id", id);
        // The same type "2" given to the presenter is sent along with the order id.
        intent.putExtra("intent_order_type", "2");
        startActivity(intent);
    }
}
