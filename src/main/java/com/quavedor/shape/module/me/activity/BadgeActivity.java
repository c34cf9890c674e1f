/*
 * Lists the user's badges in a RecyclerView filled by BadgePresenter. A swipe-down refresh
 * (SwipeRefreshLayout) and a pull-up load (PullRefreshLayout) both hand control back to the
 * presenter, which answers through showBadges with a page number. Page 1 builds a new adapter and
 * later pages append to it. Tapping a badge opens a share dialog fragment that carries the badge
 * as a Parcelable. The audio-join button works as on the follow screen: stored values set its
 * first visibility, then EventBus status strings swap its image or hide it, tracked by
 * audioStatus.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.me.adapter.BadgeAdapter;
import com.quavedor.shape.module.me.account.BadgeContract;
import com.quavedor.shape.module.me.account.BadgePresenter;
import com.quavedor.shape.module.me.fragment.BadgeDialogShareFragment;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BadgeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , BadgeAdapter.OnBadgeClickListener, BadgeContract.BadgeView, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.iv_badge_back)
    ImageView ivBadgeBack;
    @BindView(R.id.rl_badge_title)
    RelativeLayout rlBadgeTitle;
    @BindView(R.id.rlv_rl_badge_list)
    RecyclerView rlvRlBadgeList;
    @BindView(R.id.srl_rl_badge_list)
    SwipeRefreshLayout srlRlBadgeList;
    @BindView(R.id.pull_rl_badge_list)
    PullRefreshLayout pullRlBadgeList;
    @BindView(R.id.iv_badge_audio_join)
    ImageView ivBadgeAudioJoin;

    /**
     * Activity reference kept for the layout manager, the adapter and ImageLoader.
     */
    private Context context;
    /**
     * Read only once, as the starting page handed to the presenter; this class never changes it.
     */
    private int page = 1;
    private BadgePresenter presenter;
    private BadgeAdapter adapter;

    /**
     * -1 until the first status event, then 0, 1 or 2; lets repeated "0" or "1" events be skipped.
     */
    protected int audioStatus;

    @Override
    protected int getLayoutId() {
        // Needed so the @Subscribe method getAudioStatus receives status strings.
        eventBusEnabled = true;
        audioStatus=-1;
        return R.layout.activity_badge;
    }

    @Override
    protected void initView() {
        context = this;
        applyGrayStatusBar();
        /**
         * srl_rl_badge_list param
         */
        srlRlBadgeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlBadgeList.setOnRefreshListener(this);

        pullRlBadgeList.setOnPullListener(this);

        /**
         * init presenter
         */
        presenter = new BadgePresenter(this, this,"0", page);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlBadgeList, pullRlBadgeList);

        // The button appears only if audio_join is 1 and both course_id and lesson_id differ from
        // their "-1" defaults.
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivBadgeAudioJoin.setVisibility(View.VISIBLE);
            ivBadgeAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivBadgeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BadgeActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        }
        ivBadgeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showBadges(UserBadgeEntity badge, int currPage) {
        // Page 1 builds a fresh layout manager and adapter, so a refresh replaces everything
        // appended before. If page 1 has null badges, the old adapter stays in place.
        if (currPage == 1) {
            if (badge.getData().getBadges() != null) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rlvRlBadgeList.setLayoutManager(linearLayoutManager);
                adapter = new BadgeAdapter(context, badge.getData().getBadges());
                adapter.setListener(this);
                rlvRlBadgeList.setAdapter(adapter);
            }
        }else{
            // Later pages append only when at least one badge arrives; a null or empty list shows
            // the "no more data" toast instead.
            if (badge.getData().getBadges() != null&&badge.getData().getBadges().size()>=1) {
                if (adapter != null) {
                    adapter.addBadges(badge.getData().getBadges());
                    // The pull-up indicator is stopped here, only after badges have been appended
                    // to an existing adapter.
                    pullRlBadgeList.setRefreshing(false);
                }
            }else{
                showToast("暂无更多数据");
            }

        }
    }

    @Override
    public void onRefresh() {
        // Called by SwipeRefreshLayout on a swipe-down; the presenter reloads and answers through
        // showBadges.
        presenter.refresh();
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        // Called by PullRefreshLayout on a pull-up; the presenter fetches the next page.
        presenter.loadMore();
    }

    @Override
    public void onBadgeClick(UserBadgeEntity.DataBean.BadgesBean badge) {
        BadgeDialogShareFragment fragment = new BadgeDialogShareFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the badge back from its arguments under the key "badge".
        bundle.putParcelable("badge", badge);
        fragment.setArguments(bundle);
        // Shown with the framework fragment manager under the tag "badgeDialogFragment".
        fragment.show(getFragmentManager(), "badgeDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // "0" shows the static icon, "1" the animated one, and "2" hides the button. The first two
        // are skipped when already applied, and other strings are ignored.
        if (status.equals("0") && audioStatus != 0) {

            audioStatus = 0;
            ivBadgeAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivBadgeAudioJoin);

            ivBadgeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BadgeActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            ivBadgeAudioJoin.setVisibility(View.VISIBLE);
            // The animated icon is loaded through ImageLoader with the activity context, unlike
            // the Glide call used for "0".
            ImageLoader.loadImage(context, ivBadgeAudioJoin, R.drawable.icon_gif_audio_status);
            ivBadgeAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BadgeActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId", SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        } else if (status.equals("2")) {
            // No guard on "2", so repeated events just hide the button again.
            audioStatus = 2;
            ivBadgeAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
