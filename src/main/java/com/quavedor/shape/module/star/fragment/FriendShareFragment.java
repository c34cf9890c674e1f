/*
 * Lists friends' shared posts for a logged-in user, or shows a login prompt otherwise, with swipe
 * refresh, pull-to-load-more and a scroll-to-top button. initView builds a TweetPresenter with
 * this fragment as its view. The presenter fetches pages and calls back showTweets, showEmpty and
 * showPraise. Refresh, load-more and visibility changes call the presenter only while LoginUtils
 * reports a login. Page 1 replaces the adapter and later pages append to it, so page 1 must arrive
 * first. The llNoLogin panel also serves as the empty-list notice.
 */
package com.quavedor.shape.module.star.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.community.TweetContract;
import com.quavedor.shape.module.star.community.TweetPresenter;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.activity.GroupForUserActivity;
import com.quavedor.shape.module.star.activity.GroupMyNewsActivity;
import com.quavedor.shape.module.star.adapter.FriendShareListDataAdapter;
import com.quavedor.shape.widget.EmptyLayout;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * 好友分享
 */
public class FriendShareFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        TweetContract.View2,
        FriendShareListDataAdapter.ItemActionListener,
        PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.ll_my_space)
    LinearLayout llMySpace;
    @BindView(R.id.ll_my_news)
    LinearLayout llMyNews;
    @BindView(R.id.ll_group_type)
    LinearLayout llGroupType;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Set by the first showTweets call, and once it is true, becoming visible no longer triggers a
     * refresh.
     */
    private boolean hasLoaded = false;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.tv_nodate)
    TextView tvNodate;

    // 把滚动到最顶端的按钮放上去
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;

    /**
     * Null until page 1 arrives, and both showPraise and the scroll listener depend on it.
     */
    private FriendShareListDataAdapter adapter = null;
    private TweetPresenter presenter;
    /**
     * Holds the latest page-1 result. onResume clears it, and showEmpty uses it to decide whether
     * the panel is shown.
     */
    private TweetIndexEntity tweetIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_friend;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        // The presenter keeps this fragment as its view and reports results through the
        // TweetContract.View2 callbacks.
        presenter = new TweetPresenter(context, this);
        presenter.setShowProgress(false);
        // Logged-in users get the data load and a hint to follow more friends, while others get
        // the login prompt and no request.
        if (LoginUtils.isLoggedIn()) {
            llNoLogin.setVisibility(View.GONE);
            presenter.initViews();
            tvNodate.setText("还没有您关注的好友动态\n赶快去多关注几个再来看看吧！");
        } else {
            hideLoading();
            llNoLogin.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("点击登录查看好友动态");
            ForegroundColorSpan fgCSpan = new ForegroundColorSpan(Color.parseColor("#D70051"));
            // Characters 2 to 4 of the prompt (end exclusive), which are 登录, take the highlight
            // colour. EXCLUSIVE_INCLUSIVE also extends the span to text inserted right after it.
            ss.setSpan(fgCSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvNodate.setText(ss);
        }
        // Both this text and the image below open login only when logged out, so for a logged-in
        // user the empty notice ignores taps.
        tvNodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLoggedIn()) {
                    goToLogin();
                }
            }
        });
        // Hands both refresh widgets to the presenter after their listeners have been set.
        presenter.bindRefreshViews(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHomeList.scrollToPosition(0);
            }
        });

        ivNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLoggedIn()) {
                    goToLogin();
                }
            }
        });

        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Before page 1 arrives there is no adapter, so scrolling leaves the button
                // untouched.
                if (null != adapter) {
                    int firstVisiblePosition = adapter.getFirstVisiblePosition(recyclerView);
                    // With item 0 partly visible the position is 0 and the button hides, and once
                    // item 3 is the first visible item it shows. The visibility checks keep
                    // repeated scroll events from setting the same state again.
                    if (firstVisiblePosition < 1)
                    {
                        //RecyclerView已经回到初始位置
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.VISIBLE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.GONE);
                        }
                    } else {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.GONE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showTweets(TweetIndexEntity tweetIndex, int page) {
        hasLoaded = true;
        // Page 1 builds a fresh layout manager and adapter from this page's topics, and any other
        // page appends to the existing adapter.
        if (page == 1) {
            if (tweetIndex.getData().getTopic() == null || tweetIndex.getData().getTopic().size() == 0) {
                // The null checks cover callbacks that arrive after onDestroyView, when unbinding
                // has cleared the bound views.
                if (llNoLogin != null)
                    llNoLogin.setVisibility(View.VISIBLE);
            } else {
                if (llNoLogin != null)
                    llNoLogin.setVisibility(View.GONE);
            }

            this.tweetIndex = tweetIndex;
            LinearLayoutManager manager = new LinearLayoutManager(ShapeApplication.getAppContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvHomeList.setLayoutManager(manager);
            // With no item animator, praise updates redraw without change animations.
            rlvHomeList.setItemAnimator(null);
            adapter = new FriendShareListDataAdapter(context, tweetIndex.getData().getTopic(), "");
            adapter.setItemListener(this);
            rlvHomeList.setAdapter(adapter);
        } else {
            adapter.appendTopics(tweetIndex.getData().getTopic());
        }

        // Ends the pull indicator after both the first page and later pages.
        pullRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.ll_my_space, R.id.ll_my_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_space: {
                if (!LoginUtils.isLoggedIn()) {
                    // Opens login with no extras, unlike goToLogin.
                    openActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(context, GroupForUserActivity.class);
                    intent.putExtra("intent_group_type", 0);
                    intent.putExtra("intent_group_title", "我加入的空间");
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_my_news: {
                if (!LoginUtils.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(context, GroupMyNewsActivity.class));
                }
                break;
            }
            default:
                break;
        }
    }

    public void goToLogin() {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("USER_NO_LOGIN", "1");
        intent.putExtra("first_login", true);
        startActivity(intent);
        // Called right after startActivity so the slide animations apply to this transition. It
        // needs the fragment attached because it uses getActivity.
        getActivity().overridePendingTransition(R.anim.slide_top, R.anim.slide_bottom);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the cached page cleared, a showEmpty call before the next page 1 will show the
        // empty panel.
        tweetIndex = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the hidden case reaches the super call. The shown case refreshes once, and only
        // when nothing has loaded yet and the user is logged in. The presenter check covers a hint
        // that arrives before initView has run.
        if (isVisibleToUser) {
            if (null != presenter && !hasLoaded) {
                presenter.setShowProgress(false);
                if (LoginUtils.isLoggedIn()) {
                    presenter.refresh();
                }
            }
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void showEmpty() {
        if (tweetIndex == null) {
            if (llNoLogin != null)
                llNoLogin.setVisibility(View.VISIBLE);
        } else {
            if (llNoLogin != null)
                llNoLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPraise(TweetPraiseEntity dealPraiseEntity, int position) {
        // Any failure, such as no adapter yet or a response without data, is printed and the
        // praise update is dropped.
        try {
            adapter.updatePraise(position, dealPraiseEntity.getData().getPraised());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh shows the presenter's progress, while load-more and the refresh on first
        // visibility do not.
        presenter.setShowProgress(true);
        if (LoginUtils.isLoggedIn()) {
            presenter.refresh();
        }
    }

    @Override
    public void onLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter.setShowProgress(false);
        if (LoginUtils.isLoggedIn()) {
            presenter.loadMore();
        }
    }

    // 动态item的监听事件
    @Override
    public void onItemAction(View view, String tweetId, int position) {
        switch (view.getId()) {
            case R.id.iv_like_state:
                // The result comes back through showPraise with the same position.
                presenter.praiseTweet(tweetId, position);
                break;
            case R.id.iv_comment: {
                Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetId);
                intent.putExtra("intent_focus", "1");
                // The tapped position is stored in the static ShapeApplication.currentPosition
                // field before the detail screen opens.
                ShapeApplication.currentPosition = position;
                context.startActivity(intent);

                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated views to the inflated view, and the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the bound fields, which is why showTweets and
        // showEmpty check llNoLogin for null.
        unbinder.unbind();
    }
}
