/*
 * Shows a paged feed of tweets with an optional banner and category header, and handles the like
 * and comment taps on its rows. A StarIndexPresenterImpl built in initView starts loading and is
 * given both refresh layouts. Pages return through showTweets, banners through showBanners and
 * categories through showCategories. Banner and category data can arrive before or after the
 * adapter exists, so they are cached in fields and applied either at once or when page 1 creates
 * the adapter. A like tap keeps the row's icon and count views so that showTweetPraise can update
 * them when the result comes back.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.api.entity.HomeBannerEntity;
import com.quavedor.shape.api.entity.TweetIndexEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.star.community.StarIndexContract;
import com.quavedor.shape.module.star.community.StarIndexPresenterImpl;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.adapter.StarListDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

public class SelectionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , StarIndexContract.StarIndexView, StarListDataAdapter.StarActionListener, PullRefreshLayout.OnPullListener {

    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;

    Unbinder unbinder;
    /**
     * Set by the first page shown; onResume refreshes only while it is still false.
     */
    private boolean dataLoaded = false;
    private StarIndexPresenterImpl presenter;
    private StarListDataAdapter adapter = null;
    /**
     * Latest header data from the presenter, kept so that an adapter built later on page 1 can
     * receive it.
     */
    private GroupIndexCategoryEntity category;
    private HomeBannerEntity banner;
    private boolean isRefreshing = false;
    /**
     * Views of the row from the most recent like tap; showTweetPraise writes into them, so a newer
     * tap redirects the next update.
     */
    private ImageView praiseIcon;
    private TextView praiseCountView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_new;
    }

    @Override
    protected void initView() {
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"),
                Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        presenter = new StarIndexPresenterImpl(context, this);
        presenter.initViews();
        presenter.setLoading(false);
        presenter.bindRefreshLayouts(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                rlvHomeList.scrollToPosition(0);
            }
        });
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter != null) {
                    // The scroll-up button shows once the first visible row is 1 or more and hides
                    // at 0. For example, scrolling to row 3 shows it and returning to row 0 hides
                    // it. Visibility changes only when it differs, and nothing happens before the
                    // adapter exists.
                    if (adapter.firstVisiblePosition(recyclerView) >= 1) {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.GONE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.VISIBLE) {
                            ivCourseIntroduceScrollUp.setVisibility(View.GONE);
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
    public void onResume() {
        super.onResume();

        // Repeats the request on each resume until a first page has been shown.
        if (presenter != null && !dataLoaded) {
            presenter.setLoading(false);
            presenter.refresh();
        }
    }

    @Override
    public void showTweets(TweetIndexEntity tweetIndexEntity, int page) {
        dataLoaded = true;
        if (page == 1) {
            // After a swipe refresh, page 1 replaces the tweets in the existing adapter instead of
            // rebuilding it. Without an adapter from an earlier first page, it is built below.
            if (isRefreshing && adapter != null) {
                adapter.replaceTweets(tweetIndexEntity.getData().getTopic());
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(ShapeApplication.getAppContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(layoutManager);
            rlvHomeList.setItemAnimator(null);
            adapter = new StarListDataAdapter(context, tweetIndexEntity.getData().getTopic(), "");
            adapter.setListener(this);
            rlvHomeList.setAdapter(adapter);
            // Header data that arrived before the adapter is applied now, so its timing relative
            // to page 1 does not matter.
            if (banner != null) {
                adapter.setBanner(banner);
            }
            if (category != null) {
                adapter.setCategories(category);
            }
        } else {
            // Later pages append to the current adapter, so one must already exist from page 1.
            adapter.appendTweets(tweetIndexEntity.getData().getTopic());
        }
        // Stops the pull layout's spinner after a page is built or appended.
        pullRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showEmptyState() {
        pullRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showTweetPraise(TweetPraiseEntity tweetPraiseEntity, int position) {
        // Only a code of "1" updates the row: a praised value of "1" shows the active thumb and
        // any other value shows the normal one, and the count text is set from the response.
        if (tweetPraiseEntity.getCode().equals("1")) {
            if (tweetPraiseEntity.getData().getPraised().equals("1")) {
                praiseIcon.setImageResource(R.mipmap.ic_thumbup_actived);
            } else {
                praiseIcon.setImageResource(R.mipmap.ic_thumb_normal);
            }
            praiseCountView.setText(tweetPraiseEntity.getData().getPraiseCount());
        }
    }

    @Override
    public void showBanners(HomeBannerEntity homeBannerEntity) {
        banner = homeBannerEntity;
        if (adapter != null && banner != null) {
            adapter.setBanner(banner);
        }
    }

    @Override
    public void showCategories(GroupIndexCategoryEntity categories) {
        category = categories;
        if (adapter != null && category != null) {
            adapter.setCategories(category);
        }
    }


    @Override
    public void onRefresh() {
        // Flags the refresh for showTweets, then reloads with the loading flag set to true.
        isRefreshing = true;
        presenter.setLoading(true);
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout view) {
        presenter.setLoading(false);
        presenter.loadMore();
    }

    @Override
    public void onCommentClick(View view, String tweetId, int position) {
        // Only the comment icon is handled. It opens the tweet detail with focus "1" and saves the
        // row position in the shared ShapeApplication field before starting the activity.
        switch (view.getId()) {

            case R.id.iv_comment:
                Intent intent = new Intent(ShapeApplication.getAppContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetId);
                intent.putExtra("intent_focus", "1");
                ShapeApplication.clickedTweetPosition = position;
                context.startActivity(intent);
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields; onDestroyView unbinds them, after which they are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLikeClick(View view, String tweetId, int position, ImageView iv_img, TextView tv_text) {
        presenter.loadTweetPraise(tweetId, position);
        praiseIcon = iv_img;
        praiseCountView = tv_text;
    }
}
