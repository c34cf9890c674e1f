/*
 * Shows paged recharge records in a vertical RecyclerView. Swipe-down refresh and pull-up
 * load-more both call the PurseRechargePresenter. The presenter answers through showPurseRecharge
 * with the data and its page number. Page 1 builds a new layout manager and adapter, and any later
 * page appends to the current adapter. initView creates the presenter with the starting page and
 * hands it both refresh layouts, so they must be bound first.
 */
package com.quavedor.shape.module.me.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.PurseRechargeEntity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.me.adapter.RechargeAdapter;
import com.quavedor.shape.module.me.account.PurseRechargeContract;
import com.quavedor.shape.module.me.account.PurseRechargePresenter;
import com.quavedor.shape.widget.PullRefreshLayout;

public class RechargeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PurseRechargeContract.PurseRechargeView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.rlv_rl_recharge_list)
    RecyclerView rlvRlRechargeList;
    @BindView(R.id.srl_rl_recharge_list)
    SwipeRefreshLayout srlRlRechargeList;
    @BindView(R.id.pull_rl_recharge_list)
    PullRefreshLayout pullRlRechargeList;

    private RechargeAdapter adapter;
    private PurseRechargePresenter presenter;
    /**
     * This is the starting page given to the presenter; the fragment never changes it afterwards.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initView() {
        // The same colour is passed twice, so the refresh spinner shows a single colour.
        srlRlRechargeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlRechargeList.setOnRefreshListener(this);

        pullRlRechargeList.setOnPullListener(this);

        presenter = new PurseRechargePresenter(this, page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlRechargeList,pullRlRechargeList);
        // The cast assumes the parent gives the pull layout MarginLayoutParams. The 65 dp bottom
        // margin is converted to pixels for the current screen density.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pullRlRechargeList.getLayoutParams();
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
    public void showPurseRecharge(PurseRechargeEntity entity, int pages) {
        // A null or empty list for any page returns here, leaving the shown list and the pull
        // indicator unchanged.
        if (entity.getData().getRecharge() == null || entity.getData().getRecharge().size() <= 0)
            return;
        // Page 1 replaces the adapter, so a refresh that returns 10 items shows exactly those 10
        // and drops any pages appended before.
        if (pages == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShapeApplication.getAppContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlRechargeList.setLayoutManager(linearLayoutManager);
            adapter = new RechargeAdapter(entity.getData().getRecharge());
            rlvRlRechargeList.setAdapter(adapter);
        } else if (entity.getData().getRecharge() == null || entity.getData().getRecharge().size() < 1) {
            showToast("暂无更多数据");
        } else if (adapter != null) {
            adapter.appendRecharges(entity.getData().getRecharge());
            // Only this branch stops the load-more indicator after the new rows are appended.
            pullRlRechargeList.setRefreshing(false);
        }

    }

    @Override
    public void onLoadMore(PullRefreshLayout layout) {
        presenter.loadMore();
    }
}
