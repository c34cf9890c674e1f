/*
 * Shows a paged list of one user's tweets, with swipe-to-refresh at the top and pull-to-load-more
 * at the bottom. Paging goes through UserTweetPresenter, which calls back showTweets: action 1
 * builds the list, and any other action appends a page. A praise tap goes to the presenter, and
 * the tapped row's icon and count views are kept in fields until showTweetPraise fills them in. A
 * floating audio button is set up from stored preferences at start, then switched by String events
 * delivered on the main thread. Coming back from a pause reloads the list.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.api.entity.UserTweetEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicPhotoActivity;
import com.quavedor.shape.module.dynamic.activity.EditDynamicActivity;
import com.quavedor.shape.module.me.account.TweetContract;
import com.quavedor.shape.module.me.account.UserTweetPresenter;
import com.quavedor.shape.module.profile.adapter.UserTweetAdapter;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.widget.PullRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 心情动态列表
 */

public class TweetsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TweetContract.TweetView, UserTweetAdapter.TweetActionListener
        , PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.iv_tweets_back)
    LinearLayout ivTweetsBack;
    @BindView(R.id.iv_tweets_edit)
    ImageView ivTweetsEdit;
    @BindView(R.id.rl_binding_title)
    RelativeLayout rlBindingTitle;
    @BindView(R.id.rlv_rl_tweet_list)
    RecyclerView rlvRlTweetList;
    @BindView(R.id.srl_rl_tweet_list)
    SwipeRefreshLayout srlRlTweetList;
    @BindView(R.id.pull_rl_tweet_list)
    PullRefreshLayout pullRlTweetList;
    @BindView(R.id.iv_tweets_audio_join)
    ImageView ivTweetsAudioJoin;
    /**
     * Last audio state applied: -1 before any event, then 0, 1 or 2. getAudioStatus compares
     * incoming "0" and "1" events with it, so a repeated event does not reload the image or
     * replace the click listener.
     */
    protected int audioStatus;
    private UserTweetAdapter tweetsAdapter;
    private UserTweetPresenter presenter;
    private String userId;
    private ImageView praiseIcon;
    private TextView praiseCountView;
    private Context context;
    private boolean isPaused;
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this sets the base class flag eventBusEnabled and resets
        // audioStatus to -1. The reset lets the first "0" or "1" event always pass the change
        // check in getAudioStatus.
        eventBusEnabled = true;
        audioStatus = -1;
        return R.layout.activity_tweets;
    }

    @Override
    protected void initView() {
        context = this;
        isPaused = false;
        userId = getIntent().getStringExtra("userId");
        // The edit icon is shown only when the viewed userId equals the stored "user_id". If
        // userId is null or empty, neither branch runs and the icon keeps its layout visibility.
        if (!TextUtils.isEmpty(userId)) {
            if (userId.equals(SpUtils.getString("user_id", ""))) {
                ivTweetsEdit.setVisibility(View.VISIBLE);
            } else {
                ivTweetsEdit.setVisibility(View.GONE);
            }
        }


        initBaseView();
        //设置下拉刷新的按钮的颜色
        srlRlTweetList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlTweetList.setOnRefreshListener(this);
        pullRlTweetList.setOnPullListener(this);
        // The presenter is built after userId is read, so it loads that user's tweets. It starts
        // from pageNum 1, and nothing in this activity changes pageNum afterwards.
        presenter = new UserTweetPresenter(this, userId, pageNum);
        presenter.initViews();
        presenter.setRefreshLayouts(srlRlTweetList, pullRlTweetList);

        //获取信息，显示悬浮icon
        if (SpUtils.getInt("audio_join", 0) == 1) {
            if (!SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
                ivTweetsAudioJoin.setVisibility(View.VISIBLE);
                ivTweetsAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
                ivTweetsAudioJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TweetsActivity.this, CourseDetailAudioActivity.class);
                        // The ids are read again when the button is clicked, not when the listener
                        // is set, so later preference changes are used. A missing id is sent as
                        // "0".
                        intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                        intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                        intent.putExtra("intent_audio_repeat",false);
                        startActivity(intent);
                    }
                });
            }

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPaused is false after initView and set only in onPause, so the first onResume after
        // creation does not refresh. Only a return from a pause reloads, and the flag is cleared
        // again.
        if (isPaused) {
            if (presenter != null)
                presenter.refresh();
            isPaused = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @OnClick({R.id.iv_tweets_back, R.id.iv_tweets_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tweets_back:
                finish();
                break;
            case R.id.iv_tweets_edit:
                startActivityForResult(new Intent(this, EditDynamicActivity.class), 13);
                break;
        }
    }

    @Override
    public void showTweets(UserTweetEntity entity, int action) {
        // Action 1 sets up the RecyclerView and a new adapter over the first page. Other actions
        // append a non-empty page and stop the pull layout's loading state, but do nothing if no
        // adapter exists yet. A null or empty page shows the "no more" toast instead.
        if (action == 1) {
            rlvRlTweetList.setHasFixedSize(false);
            rlvRlTweetList.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlTweetList.setLayoutManager(manager);
            tweetsAdapter = new UserTweetAdapter(context, entity.getData().getTweets());
            tweetsAdapter.setActionListener(this);
            rlvRlTweetList.setAdapter(tweetsAdapter);

        } else if (entity.getData().getTweets() != null && entity.getData().getTweets().size() >= 1) {
            if (tweetsAdapter != null) {
                tweetsAdapter.addTweets(entity.getData().getTweets());
                pullRlTweetList.setRefreshing(false);
            }
        } else {
            showToast("暂无更多动态");
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout layout) {
        presenter.loadMore();
    }

    @Override
    public void onPraiseClick(String tweetId, ImageView praiseIcon, TextView praiseCountView) {
        // The tapped row's views are stored for showTweetPraise. A later tap replaces them, so the
        // answer is applied to the most recent pair.
        presenter.praiseTweet(tweetId);
        this.praiseIcon = praiseIcon;
        this.praiseCountView = praiseCountView;
    }

    @Override
    public void onItemClick(String tweetId) {
        Intent intent = new Intent(this, TweetDynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        startActivity(intent);
    }

    @Override
    public void onAvatarClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void showTweetPraise(TweetPraiseEntity entity) {
        //1表示已点赞
        if (TextUtils.equals(entity.getData().getPraised(), "1")) {
            praiseIcon.setBackgroundResource(R.drawable.icon_comment_praised);
        } else {
            praiseIcon.setBackgroundResource(R.drawable.icon_comment_unpraised);
        }
        praiseCountView.setText(entity.getData().getPraiseCount());
    }

    @Override
    public void onImageClick(String url) {
        Intent intent = new Intent(this, DynamicPhotoActivity.class);
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    /**
     * String events: "0" shows the static icon, "1" shows the animated gif, and "2" hides the
     * button. Other values are ignored. "0" and "1" act only when the state changes, while "2" is
     * applied every time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String audioStatus) {
        if (audioStatus.equals("0") && this.audioStatus != 0){
            this.audioStatus = 0;
            ivTweetsAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivTweetsAudioJoin);
            ivTweetsAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TweetsActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                    intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                    intent.putExtra("intent_audio_repeat",false);
                    startActivity(intent);
                }
            });
        } else if (audioStatus.equals("1") && this.audioStatus != 1){
            this.audioStatus = 1;
            ivTweetsAudioJoin.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(ShapeApplication.getContext(), ivTweetsAudioJoin, R.drawable.icon_gif_audio_status);

            ivTweetsAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TweetsActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                    intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                    intent.putExtra("intent_audio_repeat",false);
                    startActivity(intent);
                }
            });
        } else if (audioStatus.equals("2")){
            this.audioStatus = 2;
            ivTweetsAudioJoin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
