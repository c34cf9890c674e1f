/*
 * Shows a plan's ranking list, driven by a ShareInfo event on the RxBus that gives the plan id.
 * That event builds a RankPresenter bound to this fragment, and results return through showRank.
 * The more row opens the full ranking screen with the plan id from that event. Unlike the feed,
 * nothing reloads on resume, and the subscription is disposed in onDestroy.
 */
package com.quavedor.shape.module.plan.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanRankEntity;
import com.quavedor.shape.bus.RxBus;
import com.quavedor.shape.bus.model.ShareInfo;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.plan.adapter.PlanRankRecyclerAdapter;
import com.quavedor.shape.module.plan.activity.PlanRankAllActivity;
import com.quavedor.shape.module.plan.mvp.RankContract;
import com.quavedor.shape.module.plan.mvp.RankPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.WrapContentRecyclerView;

public class PlanRankingsFragment extends BaseFragment implements RankContract.View2 {
    @BindView(R.id.rlv_plan_rank)
    WrapContentRecyclerView rlvPlanRank;
    @BindView(R.id.ll_rank_more)
    LinearLayout llRankMore;
    private RankPresenter presenter;
    /**
     * Read from the url field of the latest ShareInfo event; null before any event, and then sent
     * as the planId extra.
     */
    private String planId;
    private Disposable shareInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_rankings;
    }

    @Override
    protected void initView() {
        shareInfoSubscription = RxBus.getInstance().toObservable(ShareInfo.class)
                .subscribe(new Consumer<ShareInfo>() {
                    @Override
                    public void accept(ShareInfo bean) throws Exception {
                        // title is read as planIsAdd and imageUrl as the task status; both feed
                        // only the margin branch.
                        String planIsAdd = bean.getTitle();
                        planId = bean.getUrl();
                        String taskStatus = bean.getImageUrl();
                        // A fresh presenter per event is bound to that event's plan id, and
                        // initData starts the load that ends in showRank.
                        presenter = new RankPresenter(PlanRankingsFragment.this, bean.getUrl());
                        presenter.initData();
                        // Either branch gives the more row a 65dp bottom margin in density pixels.
                        if (TextUtils.equals(planIsAdd, "0") || TextUtils.equals(taskStatus, "2") || TextUtils.equals(taskStatus, "3") || TextUtils.equals(taskStatus, "4") || TextUtils.equals(taskStatus, "5")) {
                            ((ViewGroup.MarginLayoutParams) llRankMore.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        } else {
                            ((ViewGroup.MarginLayoutParams) llRankMore.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }


    @Override
    public void showRank(PlanRankEntity rankEntity, int size) {
        // Each result replaces the layout manager and adapter, and auto-measure with nested
        // scrolling off lets the list take its content height.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rlvPlanRank.setHasFixedSize(true);
        rlvPlanRank.setNestedScrollingEnabled(false);
        rlvPlanRank.setLayoutManager(mLayoutManager);
        PlanRankRecyclerAdapter rankAdapter = new PlanRankRecyclerAdapter(rankEntity.getData().getRankings(), context);
        rlvPlanRank.setAdapter(rankAdapter);
    }

    @OnClick(R.id.ll_rank_more)
    public void onViewClicked() {
        Intent intent = new Intent(context, PlanRankAllActivity.class);
        intent.putExtra("planId", planId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView subscribes once per fragment, so the subscription ends with the fragment.
        if (shareInfoSubscription != null) {
            shareInfoSubscription.dispose();
        }
    }
}
