/*
 * Shows a plan's activity feed, driven by a ShareInfo event on the RxBus that supplies the plan
 * id. That event builds a DynamicPresenter bound to this fragment and starts its load, and results
 * come back through showDynamic and showPraise. The adapter reports taps through the
 * OnDynamicActionListener methods. These open the comment, photo and profile screens or forward a
 * like to the presenter. The plan id and presenter stay null until that event arrives, so the
 * refresh in onResume and the more row both depend on it. The bus subscription lasts until
 * onDestroy.
 */
package com.quavedor.shape.module.plan.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanDynamicEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.bus.RxBus;
import com.quavedor.shape.bus.model.ShareInfo;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.dynamic.activity.DynamicPhotoActivity;
import com.quavedor.shape.module.plan.adapter.PlanDynamicAdapter;
import com.quavedor.shape.module.plan.activity.PlanDynamicActivity;
import com.quavedor.shape.module.plan.mvp.DynamicContract;
import com.quavedor.shape.module.plan.mvp.DynamicPresenter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.widget.WrapContentRecyclerView;

public class PlanDynamicFragment extends BaseFragment implements PlanDynamicAdapter.OnDynamicActionListener, DynamicContract.View2 {

    @BindView(R.id.rlv_plan_dynamic)
    WrapContentRecyclerView rlvPlanDynamic;
    /**
     * Plan id read from the url field of the latest ShareInfo event and passed as the planId extra
     * to the full feed screen; null before any event.
     */
    private String planId;
    @BindView(R.id.ll_dynamic_more)
    LinearLayout llDynamicMore;
    /**
     * Replaced on every ShareInfo event, so only the presenter for the latest plan id is kept.
     */
    private DynamicPresenter presenter;
    //是否需要刷新界面
    private boolean paused;
    /**
     * Like icon and count of the row most recently liked, captured in onPraise so that showPraise
     * knows which row to update.
     */
    private ImageView praiseIcon;
    private TextView praiseCountView;
    private Disposable shareInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_dynamic;
    }

    @Override
    protected void initView() {
        paused = false;
        // Each ShareInfo is read field by field: title as planIsAdd, url as the plan id and
        // imageUrl as the task status.
        shareInfoSubscription = RxBus.getInstance().toObservable(ShareInfo.class)
                .subscribe(new Consumer<ShareInfo>() {
                    @Override
                    public void accept(ShareInfo bean) throws Exception {
                        String planIsAdd = bean.getTitle();
                        planId = bean.getUrl();
                        String taskStatus = bean.getImageUrl();
                        // A fresh presenter is bound to this event's plan id, and initData starts
                        // its load.
                        presenter = new DynamicPresenter(PlanDynamicFragment.this, bean.getUrl());
                        presenter.initData();
                        // Either branch gives the more row a 65dp bottom margin, converted to
                        // pixels for the screen density.
                        if (TextUtils.equals(planIsAdd, "0") || TextUtils.equals(taskStatus, "2") || TextUtils.equals(taskStatus, "3") || TextUtils.equals(taskStatus, "4") || TextUtils.equals(taskStatus, "5")) {
                            ((ViewGroup.MarginLayoutParams) llDynamicMore.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        } else {
                            ((ViewGroup.MarginLayoutParams) llDynamicMore.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when returning after a pause, not on the first resume, and only once a
        // plan id has arrived. planId and presenter are set in the same bus callback, so presenter
        // is set whenever planId is.
        if (paused) {
            if (!TextUtils.isEmpty(planId)) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void showDynamic(PlanDynamicEntity dynamicEntity, int size) {
        // Each call builds a new layout manager and adapter, replacing the whole list instead of
        // updating it. Auto-measure with nested scrolling off lets the list size to its content
        // height.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rlvPlanDynamic.setHasFixedSize(true);
        rlvPlanDynamic.setNestedScrollingEnabled(false);
        rlvPlanDynamic.setLayoutManager(mLayoutManager);
        PlanDynamicAdapter dynamicAdapter = new PlanDynamicAdapter(dynamicEntity.getData().getTweets(), context);
        rlvPlanDynamic.setAdapter(dynamicAdapter);
        // The fragment receives the adapter's like, comment, image and user taps.
        dynamicAdapter.setListener(this);
    }


    @Override
    public void showPraise(TweetPraiseEntity praiseEntity) {
        // Praised "1" shows the filled icon and anything else the gray one; the count comes from
        // the response in both cases.
        if (TextUtils.equals(praiseEntity.getData().getPraised(), "1")) {
            praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
            praiseCountView.setText(praiseEntity.getData().getPraiseCount());
        } else {
            praiseIcon.setBackgroundResource(R.drawable.icon_gray_un_praise);
            praiseCountView.setText(praiseEntity.getData().getPraiseCount());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the next onResume as a return so that it refreshes.
        paused = true;
    }

    @OnClick(R.id.ll_dynamic_more)
    public void onViewClicked() {
        Intent intent = new Intent(context, PlanDynamicActivity.class);
        intent.putExtra("planId", planId);
        startActivity(intent);
    }

    @Override
    public void onPraise(String tweetId, ImageView praiseIcon, TextView praiseCount) {
        // Stores the tapped row's views before the request so that the later showPraise updates
        // that row.
        this.praiseIcon = praiseIcon;
        praiseCountView = praiseCount;
        presenter.praiseTweet(tweetId);
    }

    @Override
    public void onComment(String tweetId) {
        Intent intent = new Intent(context, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        startActivity(intent);
    }

    @Override
    public void onImageClick(String url) {
        Intent intent = new Intent(context, DynamicPhotoActivity.class);
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    @Override
    public void onUserClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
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
