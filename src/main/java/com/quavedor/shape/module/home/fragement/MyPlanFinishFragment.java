/*
 * Shows the user's joined plans with status "2" in a swipeable list, fed by a
 * JoinPlanPresenterImpl that reports back through showJoinPlans and showEmpty. Pull-down refresh
 * and each resume ask the presenter for a fresh first page, and pull-up asks for more. A loadType
 * 1 result rebuilds the adapter, while other results are appended to it. Swiping a row offers
 * delete and rejoin. Delete records the row's index and id so that showEmpty can remove that row
 * and its local user and alarm records. Rejoin opens PlanActivity.
 */
package com.quavedor.shape.module.home.fragement;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MyJoinPlanEntity;
import com.quavedor.shape.local.AlarmDao;
import com.quavedor.shape.local.UserDao;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.home.adapter.MyFinishRecycleAdapter;
import com.quavedor.shape.module.home.mvp.JoinPlanContract;
import com.quavedor.shape.module.home.mvp.JoinPlanPresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.ListDividerDecoration;
import com.quavedor.shape.widget.PullRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

import java.sql.SQLException;
import java.util.List;

public class MyPlanFinishFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,JoinPlanContract.JoinPlanView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.ll_my_plan_finish_list_view)
    SwipeMenuRecyclerView llMyPlanFinishListView;
    @BindView(R.id.ll_join_no_content)
    LinearLayout llJoinNoContent;
    @BindView(R.id.srl_my_plan_finish)
    SwipeRefreshLayout srlMyPlanFinish;
    @BindView(R.id.pull_my_plan_finish)
    PullRefreshLayout pullMyPlanFinish;
    /**
     * Holds the list handed to the adapter; only a loadType 1 result with at least one plan sets
     * it, so it is null until then.
     */
    private List<MyJoinPlanEntity.DataBean.PlanBean> plans;
    private MyFinishRecycleAdapter adapter;
    private JoinPlanPresenterImpl presenter6;
    /**
     * Id of the plan being deleted; showEmpty uses it for the local user and alarm deletes.
     */
    private String planId;
    /**
     * Set on every resume. A result whose loadType is not 1 that arrives before any loadType 1
     * result is dropped once, and that also clears the flag. A loadType 1 result also clears it.
     */
    private boolean ignoreNextResult;

    /**
     * Adapter index of the row being deleted; showEmpty removes this index from plans.
     */
    private int position;

    /**
     * Status code handed to the presenter to choose which joined plans it loads.
     */
    private final String planStatus = "2";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_plan_finish;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        srlMyPlanFinish.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlMyPlanFinish.setOnRefreshListener(this);
        pullMyPlanFinish.setOnPullListener(this);
        presenter6 = new JoinPlanPresenterImpl(this,planStatus);
        presenter6.setRefreshLayouts(srlMyPlanFinish,pullMyPlanFinish);
        presenter6.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check skips the reload when initData has not yet created the presenter.
        if (presenter6 != null){
            ignoreNextResult = true;
            presenter6.refreshPlans();
        }

    }

    @Override
    public void showJoinPlans(MyJoinPlanEntity entity, int loadType) {
        // loadType 1 is a first-page load that replaces the list and the adapter; any other value
        // is treated as a further page to append.
        if (loadType == 1){
            ignoreNextResult = false;

            // With plans present, the list and pull layout are shown, and a new adapter, layout
            // manager, divider and swipe handlers are installed on each such load.
            if (entity.getData().getPlan().size() > 0){
                plans = entity.getData().getPlan();
                llMyPlanFinishListView.setVisibility(View.VISIBLE);
                pullMyPlanFinish.setVisibility(View.VISIBLE);
                llJoinNoContent.setVisibility(View.GONE);
                adapter = new MyFinishRecycleAdapter(context,plans);
                llMyPlanFinishListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                llMyPlanFinishListView.addItemDecoration(new ListDividerDecoration());
                llMyPlanFinishListView.setSwipeMenuCreator(menuCreator);
                llMyPlanFinishListView.setSwipeMenuItemClickListener(menuItemListener);
                adapter.setFinishActionListener(itemListener);
                llMyPlanFinishListView.setAdapter(adapter);
            }else {
                // An empty first page hides the pull layout and shows the no-content view instead.
                pullMyPlanFinish.setVisibility(View.GONE);
                llJoinNoContent.setVisibility(View.VISIBLE);
            }

        }else {
            if (ignoreNextResult){
                ignoreNextResult = false;
            }else {
                // A null or empty page means there is nothing more to load and shows a "no more
                // plans" toast; a page that arrives before any adapter exists is dropped.
                if (entity.getData().getPlan() != null && entity.getData().getPlan().size() >= 1){
                    if (adapter != null){
                        adapter.addPlans(entity.getData().getPlan());
                    }
                }else {
                    showToast("暂无更多计划");
                }
            }

        }

    }

    @Override
    public void showEmpty(EmptyEntity entity) {
        // Runs after a delete request succeeds: shows a "deleted" toast, removes the row stored in
        // position from plans and animates its removal.
        showToast("删除成功");
        plans.remove(position);
        adapter.notifyItemRemoved(position);
        // When the last row goes, the empty-state view replaces the pull layout.
        if (plans != null && plans.size() < 1){
            pullMyPlanFinish.setVisibility(View.GONE);
            llJoinNoContent.setVisibility(View.VISIBLE);
        }
        try {
            // Local records are keyed by the stored user id, or "0" when none is stored; a
            // database failure is only printed and does not undo the list removal.
            new UserDao(context).deleteUserPlanItem(SpUtils.getString("user_id","0"),planId);
            new AlarmDao(context).deleteAlarmPlanItem(SpUtils.getString("user_id","0"),planId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both go through the presenter, whose results come back through
        // showJoinPlans.
        presenter6.refreshPlans();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter6.loadMorePlans();
    }

    /**
     * A row tap opens PlanActivity with the plan id; an avatar tap opens UserProfileActivity with
     * the user id.
     */
    private MyFinishRecycleAdapter.FinishActionListener itemListener = new MyFinishRecycleAdapter.FinishActionListener() {
        @Override
        public void onPlanClicked(String id) {
            Intent intent = new Intent(context,PlanActivity.class);
            intent.putExtra("planId",id);
            startActivity(intent);
        }

        @Override
        public void onAvatarClicked(String userId) {
            Intent intent = new Intent(context,UserProfileActivity.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
        }
    };

    /**
     * Builds two equal-width buttons on the right menu of each row, delete first and rejoin
     * second; that order sets the menuPosition values checked in menuItemListener.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#d70050"))
                    .setText("  删除  ")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem joinItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#222f3b"))
                    .setText("  重新加入  ")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(joinItem);
        }
    };

    private OnSwipeMenuItemClickListener menuItemListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The menu closes before any action, so the row slides back whichever button was
            // chosen.
            menuBridge.smoothCloseMenu();

            if (direction == -1){
                if (menuPosition == 0){
                    // planId and position are saved so showEmpty can act on this row once the
                    // delete succeeds; for example, swiping the third row gives position 2.
                    planId = plans.get(adapterPosition).getId();
                    presenter6.loadEmpty(plans.get(adapterPosition).getId());
                    position = adapterPosition;
                }else if (menuPosition == 1){
                    // Rejoin only opens the plan's page; it does not call the presenter.
                    Intent intent = new Intent(context,PlanActivity.class);
                    intent.putExtra("planId",plans.get(adapterPosition).getId());
                    startActivity(intent);
                }
            }
        }
    };
}
