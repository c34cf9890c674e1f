/*
 * Shows the star feed as a two-column list and routes user actions from it. initView hands both
 * refresh layouts to this fragment as listener, then creates and starts a StarPresenter that does
 * the loading. Pull-down and load-more gestures are forwarded to the presenter, and it reports
 * results back through onStarListLoaded. Item and avatar callbacks open plan, course or user
 * profile screens.
 */
package com.quavedor.shape.module.star.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.StarListDataEntity;
import com.quavedor.shape.utils.PreferenceUtils;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.adapter.HomeItemListener;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.star.adapter.TweetAdapter;
import com.quavedor.shape.module.star.presenter.StarContract;
import com.quavedor.shape.module.star.presenter.StarPresenter;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.quavedor.shape.widget.SpaceItemDecoration;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * <p/> 探星页
 */
public class NewStarFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeItemListener.OnItemClickListener, StarContract.StarView, PullRefreshLayout.OnPullListener {

  @BindView(R.id.rlv_home_list)
  RecyclerView rlvHomeList;
  @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
  @BindView(R.id.pull_rfl_home_list)
  PullRefreshLayout pullRefreshLayout;

  /**
   * Stays null until a load with mode 1 arrives, which builds a new one over the tweet list.
   */
  private TweetAdapter adapter = null;

  private StarPresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_star_new;
  }

  @Override
  protected void initView() {
    // The same colour is given twice, so the spinner keeps one colour as it cycles.
    srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
    pullRefreshLayout.setOnPullListener(this);
    // The presenter takes a context and this fragment as its view; it receives the two refresh
    // layouts only after start() has returned.
    presenter = new StarPresenter(context, this);
    presenter.start();
    presenter.setRefreshLayouts(srlHomeList, pullRefreshLayout);
}

  @Override
  protected void initData() {

  }

  //swipeRefreshLayout下拉刷新监听
  @Override
  public void onRefresh() {
    presenter.refresh();
  }

  //自定义的下拉刷新加载更多
  @Override
  public void onLoadMore(PullRefreshLayout loadmorelayout) {
    presenter.loadMore();
  }

  @Override
  public void onItemClick(String id, String type) {
    // Any type other than "program" is treated as a course, including unknown values.
    if (type.equals("program")) {
      Intent intent = new Intent(context, PlanActivity.class);
      intent.putExtra("planId", id);
      startActivity(intent);
    } else {
      Intent intent = new Intent(context, CourseIntroduceActivity.class);
      intent.putExtra("courseId", id);
      // The stored timing_method is removed only when it is exactly "0"; an empty value or any
      // other value is left in place.
      if (!TextUtils.isEmpty(PreferenceUtils.getString("timing_method", ""))) {
        if (TextUtils.equals(PreferenceUtils.getString("timing_method", ""), "0")) {
          PreferenceUtils.remove("timing_method");
        }
      }
      startActivity(intent);
    }
  }

  @Override
  public void onAvatarClick(String userId) {
    Intent intent = new Intent(context, UserProfileActivity.class);
    intent.putExtra("userId", userId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override public void onStarListLoaded(StarListDataEntity entity, int load_mode) {
    // Only load_mode 1 is handled, and any other mode is ignored. Mode 1 builds the whole list: a
    // two-column grid, spacing, a slide-up animator with a 5000 ms move duration, and a new
    // TweetAdapter over entity.getData().getTweet(), so data must be present.
    switch (load_mode) {
      case 1:
        rlvHomeList.setLayoutManager(new GridLayoutManager(context, 2));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context,0,20);
        rlvHomeList.addItemDecoration(spaceItemDecoration);
        rlvHomeList.setItemAnimator(new SlideInUpAnimator());
        rlvHomeList.getItemAnimator().setMoveDuration(5000);
        adapter = new TweetAdapter(context, entity.getData().getTweet());
        rlvHomeList.setAdapter(adapter);
    }
  }
}
