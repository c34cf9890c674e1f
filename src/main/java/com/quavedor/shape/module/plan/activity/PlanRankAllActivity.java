/*
 * Shows a plan's ranking list with swipe-to-refresh at the top and pull-to-load at the bottom,
 * both driven by a RankPresenter built from the planId intent extra. The presenter gets this
 * activity as its view, is asked for the first page and is then handed both refresh layouts.
 * Results come back through showRank, which either replaces the list or appends to it. The spinner
 * is given the same color twice, so it does not cycle between colors.
 */
package com.quavedor.shape.module.plan.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.adapter.RankAdapter;
import com.quavedor.shape.module.plan.mvp.RankContract;
import com.quavedor.shape.module.plan.mvp.RankPresenter;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 排名列表
 */
public class PlanRankAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RankContract.View2, PullRefreshLayout.OnPullListener2 {


    @BindView(R.id.iv_plan_explain_close)
    ImageView ivPlanExplainClose;
    @BindView(R.id.rlv_rank_list)
    RecyclerView rlvRankList;
    @BindView(R.id.srl_rank_list)
    SwipeRefreshLayout srlRankList;
    @BindView(R.id.pull_rfl_rank_list)
    PullRefreshLayout pullRflRankList;
    private RankAdapter rankAdapter;
    private RankPresenter rankPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_rank_all;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, and that value goes straight to
        // the presenter.
        String planId = getIntent().getStringExtra("planId");
        //颜色样式
        srlRankList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        //设置监听
        srlRankList.setOnRefreshListener(this);
        //设置监听
        pullRflRankList.setOnPullListener(this);

        rankPresenter = new RankPresenter(this, planId);

        // The first request is issued before bindRefresh hands the presenter the two refresh
        // layouts.
        rankPresenter.initData();

        rankPresenter.bindRefresh(srlRankList, pullRflRankList);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_plan_explain_close})
    public void onViewClicked() {
        finish();
    }

    /**
     * 显示排名
     *
     * @param requestType    1：默认请求；其他：加载更多
     */
    @Override
    public void showRank(PlanRankEntity planRankEntity, int requestType) {
        // A requestType of 1 rebuilds the layout manager and creates a new adapter, so a refresh
        // replaces the whole list instead of merging into it.
        if (requestType == 1) {    //默认请求
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvRankList.setHasFixedSize(true);
            rlvRankList.setNestedScrollingEnabled(false);
            rlvRankList.setLayoutManager(manager);
            rankAdapter = new RankAdapter(planRankEntity.getData().getRankings(), this);
            rlvRankList.setAdapter(rankAdapter);

        } else {   //加载更多
            // Null or empty rankings on a later page are treated as the end of the list, and only
            // a toast is shown.
            if (planRankEntity.getData().getRankings() == null || planRankEntity.getData().getRankings().size() < 1) {
                showToast("暂无更多课程");
            } else {
                // An append that arrives before any first load has built the adapter is dropped.
                if (rankAdapter != null) {
                    rankAdapter.appendRankings(planRankEntity.getData().getRankings());
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        rankPresenter.refresh();
    }

    @Override
    public void onPullLoad(PullRefreshLayout pullRefreshLayout) {
        // The pull at the bottom goes to the presenter's initViews, separate from the refresh call
        // used by the top swipe.
        rankPresenter.initViews();
    }
}
