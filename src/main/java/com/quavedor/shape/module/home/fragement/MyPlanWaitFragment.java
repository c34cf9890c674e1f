/*
 * Lists the user's joined plans with status "0" in a swipe-menu list, pages them through
 * JoinPlanPresenterImpl, and lets a right swipe leave a plan. initData builds the presenter with
 * both refresh layouts. The presenter refreshes on each resume and on pull-down, and loads more on
 * pull-up. Its results come back through showJoinPlans along with their page number. A swipe-menu
 * tap stores the row position and opens a confirm dialog, whose onCancel2 callback asks the
 * presenter to remove that plan. showEmpty then drops the row and deletes the plan's local user
 * and alarm rows.
 */
package com.quavedor.shape.module.home.fragement;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.home.adapter.MyPlanWaitSwipeAdapter;
import com.quavedor.shape.module.home.mvp.JoinPlanContract;
import com.quavedor.shape.module.home.mvp.JoinPlanPresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.ListDividerDecoration;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.sql.SQLException;
import java.util.List;

public class MyPlanWaitFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        MaterialDialogUtils.ActionCallback,
        JoinPlanContract.JoinPlanView,
        PullRefreshLayout.OnPullListener2 {
    @BindView(R.id.rlv_my_plan_wait_list_view)
    SwipeMenuRecyclerView rlvMyPlanWaitListView;
    @BindView(R.id.ll_join_no_content)
    LinearLayout llJoinNoContent;
    @BindView(R.id.srl_my_plan_wait)
    SwipeRefreshLayout srlMyPlanWait;
    @BindView(R.id.pull_my_plan_wait)
    PullRefreshLayout pullMyPlanWait;
    private JoinPlanPresenterImpl planPresenter;
    private MyPlanWaitSwipeAdapter planAdapter;
    private List<MyJoinPlanEntity.DataBean.PlanBean> planList;
    /**
     * Adapter position of the row whose swipe menu was tapped last. onCancel2 and showEmpty both
     * index planList with it, so it must still point at the same row when the removal result
     * arrives.
     */
    private int selectedPosition;
    /**
     * Status handed to the presenter to choose which joined plans it loads. It is final, so this
     * fragment only ever asks for "0".
     */
    private final String planStatus = "0";
    private MaterialDialogUtils dialogHelper;
    /**
     * Id of the plan being left. onCancel2 keeps it so that showEmpty can delete the local records
     * once the row is gone.
     */
    private String deletePlanId;

    /**
     * Set by every resume refresh and cleared when a page 1 result arrives. A result that is not
     * page 1 while it is still set clears it and is dropped instead of appended.
     */
    private boolean refreshedOnResume;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_plan_wait;
    }

    @Override
    protected void initView() {
        dialogHelper = new MaterialDialogUtils();
        dialogHelper.setCallback(this);
    }

    @Override
    protected void initData() {
        // Both color slots get the same value, so the spinner shows a single color.
        srlMyPlanWait.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlMyPlanWait.setOnRefreshListener(this);
        pullMyPlanWait.setOnPullListener(this);
        planPresenter = new JoinPlanPresenterImpl(this, planStatus);
        planPresenter.setRefreshLayouts(srlMyPlanWait, pullMyPlanWait);
        planPresenter.initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // planPresenter stays null until initData runs, so a resume that comes before it skips the
        // refresh.
        if (planPresenter != null) {
            // The flag is set before refreshPlans so that a later-page result arriving after this
            // reset is dropped instead of appended to the fresh list.
            refreshedOnResume = true;//是否需要重置
            planPresenter.refreshPlans();
        }
    }

    @Override
    public void showJoinPlans(MyJoinPlanEntity plans, int currentPage) {
        // Page 1 replaces everything. For example, a result with 3 plans builds a new adapter over
        // those 3, while 0 plans hides the list and shows the empty view.
        if (currentPage == 1) {//当第一页数据有值时展示列表
            refreshedOnResume = false;
            if (plans.getData().getPlan().size() > 0) {
                planList = plans.getData().getPlan();
                pullMyPlanWait.setVisibility(View.VISIBLE);
                rlvMyPlanWaitListView.setVisibility(View.VISIBLE);
                llJoinNoContent.setVisibility(View.GONE);

                // A new adapter, swipe menu and listeners are installed on every non-empty page 1
                // result, so after a refresh planList and planAdapter hold the new first page.
                planAdapter = new MyPlanWaitSwipeAdapter(context, planList);
                rlvMyPlanWaitListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                rlvMyPlanWaitListView.addItemDecoration(new ListDividerDecoration());
                rlvMyPlanWaitListView.setSwipeMenuCreator(swipeMenuCreator);
                rlvMyPlanWaitListView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
                rlvMyPlanWaitListView.setAdapter(planAdapter);
                planAdapter.setListener(planItemListener);
            } else {//当没有值时展示没有内容
                pullMyPlanWait.setVisibility(View.GONE);
                llJoinNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page that arrives while the resume flag is set is dropped because the list
            // was just reset. Clearing the flag lets the next later page append normally.
            if (refreshedOnResume) {//如果是返回是触发的刷新
                refreshedOnResume = false;
            } else {
                // Later pages append to the current adapter. A missing or empty plan list means
                // there are no more pages, and only a toast is shown.
                if (plans.getData().getPlan() != null && plans.getData().getPlan().size() >= 1) {
                    if (planAdapter != null) {
                        planAdapter.addPlans(plans.getData().getPlan());
                    }
                } else {
                    showToast("暂无更多计划");
                }
            }
        }
    }

    @Override
    public void showEmpty(EmptyEntity emptyEntity) {
        showToast("删除成功");
        // Removes the row chosen in the swipe menu from both the backing list and the adapter
        // view, using the selectedPosition stored before the dialog opened.
        planList.remove(selectedPosition);
        planAdapter.notifyItemRemoved(selectedPosition);
        // Once the last plan is removed, the empty view replaces the list.
        if (planList != null && planList.size() < 1) {
            pullMyPlanWait.setVisibility(View.GONE);
            llJoinNoContent.setVisibility(View.VISIBLE);
        }
        // Local cleanup is keyed by the stored user id (default "0") and deletePlanId. A
        // SQLException is only printed, so the row stays gone from the screen even if the local
        // delete fails.
        try {
            UserDao userDao = new UserDao(context);
            userDao.deleteUserPlanItem(SpUtils.getString("user_id", "0"), deletePlanId);
            AlarmDao alarmDao = new AlarmDao(context);
            alarmDao.deleteAlarmPlanItem(SpUtils.getString("user_id", "0"), deletePlanId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Nothing happens on this callback; leaving a plan starts from onCancel2.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel2() {
        // The id is saved before the request so that showEmpty clears local data for the same
        // plan.
        deletePlanId = planList.get(selectedPosition).getId();
        planPresenter.loadEmpty(planList.get(selectedPosition).getId());
    }

    /**
     * Pull-down and pull-up both defer to the presenter, whose results reach showJoinPlans with
     * their page number.
     */
    @Override
    public void onRefresh() {
        planPresenter.refreshPlans();
    }

    @Override
    public void onLoadMore(PullRefreshLayout refreshLayout) {
        planPresenter.loadMorePlans();
    }

    /**
     * Row taps open the plan, one of its tasks, or a user profile, passing the ids as intent
     * extras.
     */
    private MyPlanWaitSwipeAdapter.OnWaitClickListener planItemListener = new MyPlanWaitSwipeAdapter.OnWaitClickListener() {
        @Override
        public void onItemClick(String planId) {
            Intent intent = new Intent(context, PlanActivity.class);
            intent.putExtra("planId", planId);
            startActivity(intent);
        }

        @Override
        public void onTaskClick(String planId, String taskId) {
            Intent intent = new Intent(context, PlanTaskDetailActivity.class);
            intent.putExtra("planId", planId);
            intent.putExtra("intent_plan_task_id", taskId);
            intent.putExtra("intent_plan_is_add", "1");
            startActivity(intent);
        }

        @Override
        public void onUserClick(String peopleId) {
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("userId", peopleId);
            startActivity(intent);
        }
    };
    /**
     * Builds one right-side menu item per row, colored like the refresh spinner and as wide as the
     * item_height dimension.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#d70050"))
                    .setText("  退出计划  ")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(Color.WHITE);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnSwipeMenuItemClickListener swipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable bridge, int adapterPosition, int menuPosition, int direction) {
            bridge.smoothCloseMenu();
            // The menu closes on every tap, but only taps in the right-side menu (direction -1)
            // act, which matches the creator adding items to rightMenu only.
            if (direction == -1) {
                // The position is stored before the dialog opens because the dialog callbacks
                // receive no position.
                selectedPosition = adapterPosition;
                dialogHelper.showConfirmDialog(getActivity(), "计划还未完成", "现在退出会输掉所有趁早币", "继续坚持", "退出计划");
            }
        }
    };
}
