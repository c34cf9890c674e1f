/*
 * Shows a paged list of one member's topics in a lazily loaded fragment. A UserTopicsPresenter is
 * built in initView from the member id and type, and it calls back into showUserTopics or
 * showEmpty. Swipe refresh reloads with a loading state, and the pull layout quietly asks for the
 * next page. Page one creates a new layout manager and adapter, while later pages append to that
 * adapter. A scroll listener shows a back-to-top button once the list has moved past its first
 * item. Butter Knife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.quavedor.shape.module.star.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.UserselfTopicsEntity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseLazyFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.HomeListAdapter;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.community.UserTopicsContract;
import com.quavedor.shape.module.star.community.UserTopicsPresenter;
import com.quavedor.shape.module.star.adapter.GroupUserDynamicDataAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;

/**
 * The member id and type arrive through a constructor rather than arguments, which is why the
 * ValidFragment lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class GroupMyNewsFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, HomeListAdapter.CourseActionListener, UserTopicsContract.View2, GroupUserDynamicDataAdapter.OnGroupActionListener, PullRefreshLayout.OnPullListener2 {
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
    private GroupUserDynamicDataAdapter adapter = null;
    private UserTopicsPresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.iv_course_introduce_scroll_up)
    ImageView ivCourseIntroduceScrollUp;

    /**
     * Both values are passed only to the presenter, which uses them to choose whose topics to
     * load.
     */
    private String memberId;
    private int type;

    @SuppressLint("ValidFragment")
    public GroupMyNewsFragment(String memberId, int type) {
        this.memberId = memberId;
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_star_new;
    }

    @Override
    protected void initView() {

        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);

        // The presenter only exists after initView, so lazyLoad, onRefresh and onPullRefresh need
        // initView to have run first.
        presenter = new UserTopicsPresenter(context, this, memberId, type);
        presenter.setShowLoading(false);
        presenter.bindRefreshViews(srlHomeList, pullRefreshLayout);

        ivCourseIntroduceScrollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHomeList.scrollToPosition(0);
            }
        });
        rlvHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scroll events before page one arrives do nothing, because the adapter is still
                // null.
                if (null != adapter) {
                    // The button shows once the first visible position is 1 or more and hides at
                    // 0; for example, position 3 makes it visible. Checking the current visibility
                    // first avoids setting the same state on every scroll event.
                    if (adapter.getFirstVisiblePosition(recyclerView) >= 1) {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.GONE)
                            ivCourseIntroduceScrollUp.setVisibility(View.VISIBLE);
                    } else {
                        if (ivCourseIntroduceScrollUp.getVisibility() == View.VISIBLE)
                            ivCourseIntroduceScrollUp.setVisibility(View.GONE);
                    }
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
    public void showUserTopics(UserselfTopicsEntity userselfTopicsEntity, int nowPager) {
        isLoaded = true;
        // Every page-one reply, including each refresh, builds a new layout manager and adapter,
        // so the earlier items are discarded.
        if (nowPager == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(ShapeApplication.getContext());
            //设置为垂直布局
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(layoutManager);
            rlvHomeList.setItemAnimator(null);

            adapter = new GroupUserDynamicDataAdapter(context, userselfTopicsEntity.getData().getTopics());
            adapter.setActionListener(this);
            rlvHomeList.setAdapter(adapter);

        } else {
            // Later pages rely on page one having created the adapter already.
            adapter.appendItems(userselfTopicsEntity.getData().getTopics());
        }

        firstLoad = false;
        pullRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Only the pull indicator is stopped; no empty-state view is toggled, so the current list
        // stays as it is.
        pullRefreshLayout.setRefreshing(false);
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
    public void onActionClick(View v, String courseId, int id) {
        v.getId();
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
}
