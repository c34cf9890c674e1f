/*
 * Shows a paged list of topics for one category in a lazily loaded fragment and routes taps on the
 * list to other screens. A TopicListPresenter is built in initView from the category id and type.
 * It loads pages and calls back into showTopicList, showEmpty or showTweetPraise. Swipe refresh
 * asks it to reload, and the pull layout asks it for the next page. Page one builds a fresh
 * adapter and sets the empty-state view, while later pages append to that adapter. A like tap
 * stores the tapped icon and count views in fields, and the praise reply later updates them.
 */
package com.quavedor.shape.module.star.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.TopicListEntity;
import com.quavedor.shape.api.entity.TweetPraiseEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.community.TopicListContract;
import com.quavedor.shape.module.star.community.TopicListPresenter;
import com.quavedor.shape.module.star.activity.GroupDynamicDetailActivity;
import com.quavedor.shape.module.star.adapter.GroupDynamicDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * The category, type and optional app bar arrive through constructors rather than arguments, which
 * is why the ValidFragment lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class GroupDynamicFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, HomeListAdapter.CourseActionListener, TopicListContract.View2, GroupDynamicDataAdapter.TweetActionListener, PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    /**
     * Set to true whenever a page is shown; onResume only reloads while it is still false.
     */
    private boolean isLoaded = false;
    /**
     * True until the first page is shown; while it is true, onResume leaves the first load to
     * lazyLoad.
     */
    private boolean firstLoad = true;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;
    private GroupDynamicDataAdapter adapter = null;
    private TopicListPresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;

    private LinearLayoutManager layoutManager;
    private String categoryId;
    private TopicListEntity topicListEntity;
    /**
     * Passed to the presenter and also picks the empty-state text, where 3 selects the message for
     * the user's own topics.
     */
    private int type;
    /**
     * These are the views from the latest onLikeClick, and showTweetPraise writes into them. A
     * reply therefore updates whichever item was tapped last, not necessarily the one it belongs
     * to.
     */
    private ImageView praiseIcon;
    private TextView praiseCountView;
    @BindView(R.id.tv_topic_nodata)
    TextView tvTopicNodata;
    @BindView(R.id.ll_topic_nodata)
    LinearLayout llTopicNodata;

    /**
     * Null when built with the two-argument constructor; the scroll listener then never expands a
     * bar.
     */
    private AppBarLayout appBarLayout;

    @SuppressLint("ValidFragment")
    public GroupDynamicFragment(String categoryId, int type) {
        this.categoryId = categoryId;
        this.type = type;
    }

    @SuppressLint("ValidFragment")
    public GroupDynamicFragment(String categoryId, int type, AppBarLayout appBarLayout) {
        this.categoryId = categoryId;
        this.type = type;
        this.appBarLayout = appBarLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_new;
    }

    @Override
    protected void initView() {

        if (type == 3)
            tvTopicNodata.setText("你还没有发布过任何话题");
        else
            tvTopicNodata.setText("此空间还没有人发布话题");

        // Both scheme colours are the same, so the refresh spinner stays one colour.
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);

        // The presenter only exists after initView, so lazyLoad, onRefresh, onPullRefresh,
        // onActivityResult and onLikeClick all need initView to have run first.
        presenter = new TopicListPresenter(context, this, categoryId, type);
        presenter.setShowLoading(false);
        // Both refresh widgets are handed to the presenter; this fragment also stops the pull
        // layout itself in showTopicList and showEmpty.
        presenter.bindRefreshViews(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHomeList.scrollToPosition(0);
            }
        });

        // Kept in a field because the scroll listener reads it, but it is attached to the list
        // only when page one arrives.
        layoutManager = new LinearLayoutManager(ShapeApplication.getContext());
        //设置为垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle scroll state, so this check runs once scrolling has stopped.
                if (newState == 0) {
                    // The app bar expands, with animation, only when the first item is fully in
                    // view, that is, when the list is back at its top.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        if (null != appBarLayout)
                            appBarLayout.setExpanded(true, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null != adapter) {
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();


        if (presenter != null && !isLoaded) {
            if (!firstLoad) {
                presenter.setShowLoading(false);
                presenter.onRefresh();
            }
        }


    }


    @Override
    public void showTopicList(TopicListEntity topicList, int nowPager) {
        isLoaded = true;
        // Page one replaces the adapter outright. For example, a refresh after three loaded pages
        // drops all those items and starts over with the new page.
        if (nowPager == 1) {
            rlvHomeList.setLayoutManager(layoutManager);
            rlvHomeList.setItemAnimator(null);

            adapter = new GroupDynamicDataAdapter(context, topicList.getData().getTopic());
            adapter.setListener(this);
            rlvHomeList.setAdapter(adapter);


            // A null or empty topic list shows the empty-state layout, and any topic hides it.
            if (topicList.getData().getTopic() != null && topicList.getData().getTopic().size() > 0) {
                llTopicNodata.setVisibility(View.GONE);
            } else {
                llTopicNodata.setVisibility(View.VISIBLE);
            }
            // Only page one's response is kept here; appended pages are not merged into it.
            this.topicListEntity = topicList;
        } else {
            // Later pages rely on page one having created the adapter already.
            adapter.addTopics(topicList.getData().getTopic());
        }

        firstLoad = false;
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        pullRefreshLayout.setRefreshing(false);
        // The empty-state view appears only if no adapter exists or it holds no items, so an empty
        // later page leaves the current list on screen.
        if (adapter == null || adapter.getItemCount() == 0) {
            llTopicNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTweetPraise(TweetPraiseEntity praiseEntity, int position) {
        // Only code "1" updates the views; with any other code the icon and count stay as they
        // were. Within that, praised "1" shows the active thumb and any other value shows the
        // normal one.
        if (praiseEntity.getCode().equals("1")) {
            if (praiseEntity.getData().getPraised().equals("1")) {
                praiseIcon.setImageResource(R.mipmap.ic_thumbup_actived);
            } else {
                praiseIcon.setImageResource(R.mipmap.ic_thumb_normal);
            }
            praiseCountView.setText(praiseEntity.getData().getPraiseCount());

        }
    }


    @Override
    public void onRefresh() {
        // A swipe refresh asks the presenter to show its loading state, unlike load-more and the
        // reload in onResume.
        presenter.setShowLoading(true);
        presenter.onRefresh();
    }


    @Override
    public void onPullRefresh(PullRefreshLayout refreshLayout) {
        // The next page loads quietly, because the pull layout already shows its own indicator.
        presenter.setShowLoading(false);
        presenter.onLoadMore();
    }

    @Override
    public void onCourseClick(String courseId, String OnCourseClick) {
        // A course type of "program" opens the plan screen with the id as planId; any other value
        // opens the course introduction with the id as courseId.
        if (OnCourseClick.equals("program")) {
            Intent planIntent = new Intent(context, PlanActivity.class);
            planIntent.putExtra("planId", courseId);
            startActivity(planIntent);
        } else {
            Intent intent = new Intent(context, CourseIntroduceActivity.class);
            intent.putExtra("courseId", courseId);
            // A stored timing_method of "0" is removed before the course screen opens, and any
            // other stored value is kept.
            if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                SpUtils.remove("timing_method");
            }
            startActivity(intent);
        }
    }

    @Override
    public void onCourseAvatarClick(String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("userId", userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(View v, String tweetId, int position) {
        // Both the comment count and the comment icon open the detail screen for this tweet with
        // focus "0"; any other view is ignored.
        switch (v.getId()) {
            case R.id.tv_tweet_comment_count: {
                Intent intent = new Intent(ShapeApplication.getContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetId);
                intent.putExtra("intent_focus", "0");
                // The tapped position is stored on the application object before the detail screen
                // starts, so it can be read from there.
                ShapeApplication.currentTweetPosition = position;
                context.startActivity(intent);
                break;
            }
            case R.id.iv_comment:
                Intent intent = new Intent(ShapeApplication.getContext(), GroupDynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", tweetId);
                intent.putExtra("intent_focus", "0");
                ShapeApplication.currentTweetPosition = position;
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void lazyLoad() {
        presenter.initViews();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after the base teardown, and calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 100 asks for the topic list to be reloaded
        if (resultCode == 100) {
            presenter.setShowLoading(true);
            presenter.onRefresh();
        }
    }

    @Override
    public void onLikeClick(View praiseView, String tweetId, int position, ImageView praiseIcon, TextView praiseCountView) {
        this.praiseIcon = praiseIcon;
        this.praiseCountView = praiseCountView;
        // The position goes to the presenter and comes back with the praise result in
        // showTweetPraise.
        presenter.praiseTweet(tweetId, position);
    }
}
