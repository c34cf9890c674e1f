package com.quavedor.shape.module.plan.adapter;

import android.content.Context;

import com.quavedor.shape.api.entity.PlanRankEntity;

import java.util.List;

/**
 * The full ranking list of PlanRankAllActivity: the same rows as the rankings tab
 * (PlanRankRecyclerAdapter), including appendRankings for further pages.
 */
public class RankAdapter extends PlanRankRecyclerAdapter {

    public RankAdapter(List<PlanRankEntity.DataBean.RankingsBean> rankings, Context context) {
        super(rankings, context);
    }
}
