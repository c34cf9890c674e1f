/*
 * Shows a paged list of training-camp tweets for the plan id passed in the intent, with pull-down
 * refresh and pull-up load more. DynamicPresenter owns paging and requests; it receives both
 * refresh widgets and calls back into showDynamic and showPraise. The adapter reports taps through
 * OnDynamicActionListener, which opens tweet detail, a full image or a user profile, or starts a
 * praise request. A praise stores the tapped icon and count views first, so that showPraise knows
 * which row to update.
 */
package com.quavedor.shape.module.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicPhotoActivity;
import com.quavedor.shape.module.plan.adapter.PlanDynamicAdapter;
import com.quavedor.shape.module.plan.mvp.DynamicContract;
import com.quavedor.shape.module.plan.mvp.DynamicPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 训练营动态列表界面
 */
public class PlanDynamicActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, PlanDynamicAdapter.OnDynamicActionListener, DynamicContract.View2, PullRefreshLayout.OnPullListener {

    @BindView(R.id.iv_plan_dynamic_close)
    ImageView ivPlanDynamicClose;
    @BindView(R.id.rlv_dynamic_list)
    RecyclerView rlvDynamicList;
    @BindView(R.id.srl_dynamic_list)
    SwipeRefreshLayout srlDynamicList;
    @BindView(R.id.pull_rfl_dynamic_list)
    PullRefreshLayout pullRflDynamicList;
    private DynamicPresenter dynamicPresenter;
    private PlanDynamicAdapter dynamicAdapter;
    /**
     * Views of the row last praised, set in onPraise; they stay null until the first praise.
     */
    private TextView praiseCountView;
    private ImageView praiseIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_dynamic;
    }

    @Override
    protected void initView() {
        String planId = getIntent().getStringExtra("planId");
        // Both spinner colours are the same value.
        srlDynamicList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlDynamicList.setOnRefreshListener(this);
        pullRflDynamicList.setOnPullListener(this);
        dynamicPresenter = new DynamicPresenter(PlanDynamicActivity.this, planId);
        // Hands both refresh widgets to the presenter before the first load starts.
        dynamicPresenter.bindRefresh(srlDynamicList, pullRflDynamicList);
        dynamicPresenter.initData();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_plan_dynamic_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_dynamic_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDynamic(PlanDynamicEntity planDynamicEntity, int pgnum) {
        // Page 1 builds a new layout manager and a fresh adapter, so a refresh replaces the list.
        // A later page with at least one tweet is appended, while an empty or null later page only
        // shows a no-more toast; for example, pgnum 2 with 0 tweets leaves the list unchanged.
        if (pgnum == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlanDynamicActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvDynamicList.setHasFixedSize(true);
            rlvDynamicList.setNestedScrollingEnabled(false);
            rlvDynamicList.setLayoutManager(linearLayoutManager);
            dynamicAdapter = new PlanDynamicAdapter(planDynamicEntity.getData().getTweets(), PlanDynamicActivity.this);
            rlvDynamicList.setAdapter(dynamicAdapter);
            dynamicAdapter.setListener(this);
        } else if (planDynamicEntity.getData().getTweets() != null && planDynamicEntity.getData().getTweets().size() >= 1) {
            // Appending is skipped if page 1 has not yet built the adapter.
            if (dynamicAdapter != null) {
                dynamicAdapter.addItems(planDynamicEntity.getData().getTweets());
            }
        } else {
            showToast("暂无更多动态");
        }
    }

    @Override
    public void showPraise(TweetPraiseEntity tweetPraiseEntity) {
        // A praised value of exactly "1" picks the praised icon; anything else, null included,
        // picks the gray one. The count text is updated either way.
        if (TextUtils.equals(tweetPraiseEntity.getData().getPraised(), "1")) {
            praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            praiseCountView.setText(tweetPraiseEntity.getData().getPraiseCount());
        } else {
            praiseIcon.setBackgroundResource(R.drawable.icon_gray_un_praise);
            praiseCountView.setText(tweetPraiseEntity.getData().getPraiseCount());
        }
    }

    @Override
    public void onRefresh() {
        dynamicPresenter.refresh();
    }

    /**
     * 点赞
     */
    @Override
    public void onPraise(String tweetId, ImageView view, TextView praiseTv) {
        // The views are remembered before the request so showPraise can update this row; a second
        // tap before the first reply moves the target to the newer row.
        praiseIcon = view;
        praiseCountView = praiseTv;
        dynamicPresenter.praiseTweet(tweetId);
    }

    /**
     * 评论
     */
    @Override
    public void onComment(String tweetId) {
        Intent intent = new Intent(PlanDynamicActivity.this, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        startActivity(intent);
    }

    /**
     * 查看大图
     */
    @Override
    public void onImageClick(String imageUrl) {
        Intent intent = new Intent(PlanDynamicActivity.this, DynamicPhotoActivity.class);
        intent.putExtra("intent_image_url", imageUrl);
        startActivity(intent);
    }

    @Override
    public void onUserClick(String userId) {
        Intent intent = new Intent(PlanDynamicActivity.this, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout refreshLayout) {
        dynamicPresenter.initViews();
    }
}
