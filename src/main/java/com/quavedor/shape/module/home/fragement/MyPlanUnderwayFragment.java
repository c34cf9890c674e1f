/*
 * Shows the user's joined plans with status "1" in a swipeable list backed by a
 * JoinPlanPresenterImpl, which reports back through showJoinPlans and showEmpty. Refresh, pull-up
 * and each resume go through the presenter. A loadType 1 result rebuilds the adapter, while other
 * results are appended. Quitting a plan takes two steps: the swipe button records the row index
 * and opens a confirm dialog, then the dialog's onCancel2 callback sends the request for that row.
 * showEmpty then removes the row and its local user and alarm records.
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
import com.quavedor.shape.module.home.adapter.MyPlanUnderwayRecycleAdapter;
import com.quavedor.shape.module.home.mvp.JoinPlanContract;
import com.quavedor.shape.module.home.mvp.JoinPlanPresenterImpl;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.util.MaterialDialogUtils;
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

public class MyPlanUnderwayFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener,MaterialDialogUtils.ActionCallback,JoinPlanContract.JoinPlanView
        , PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.rlv_my_plan_under_way_list_view)
    SwipeMenuRecyclerView rlvMyPlanUnderWayListView;
    @BindView(R.id.ll_join_no_content)
    LinearLayout llJoinNoContent;
    @BindView(R.id.srl_my_plan_under_way)
    SwipeRefreshLayout srlMyPlanUnderWay;
    @BindView(R.id.pull_my_plan_under_way)
    PullRefreshLayout pullMyPlanUnderWay;

    private JoinPlanPresenterImpl presenter7;
    private MyPlanUnderwayRecycleAdapter adapter;
    /**
     * Only a loadType 1 result with plans sets this list; it is null before that.
     */
    private List<MyJoinPlanEntity.DataBean.PlanBean> plans;
    /**
     * Confirm dialog shown before quitting; this fragment receives its callbacks.
     */
    private MaterialDialogUtils confirmDialog;
    /**
     * Index of the row chosen for quitting; onCancel2 reads it first and showEmpty reads it
     * afterwards.
     */
    private int position;
    /**
     * Set on each resume and cleared only when a result with a loadType other than 1 arrives,
     * which is then dropped; a loadType 1 result leaves it set.
     */
    private boolean ignoreNextResult;

    /**
     * Id sent in the quit request, kept so showEmpty can do the local deletes.
     */
    private String planId;

    /**
     * Status code that tells the presenter which joined plans to load.
     */
    private final String planStatus = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_plan_underway;
    }

    @Override
    protected void initView() {
        // The dialog and the presenter are created here in initView; onResume skips its reload
        // while presenter7 is still null.
        confirmDialog = new MaterialDialogUtils();
        confirmDialog.setCallback(this);
        srlMyPlanUnderWay.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlMyPlanUnderWay.setOnRefreshListener(this);
        pullMyPlanUnderWay.setOnPullListener(this);
        //开始加载数据
        presenter7 = new JoinPlanPresenterImpl(this,planStatus);
        presenter7.setRefreshLayouts(srlMyPlanUnderWay,pullMyPlanUnderWay);
        presenter7.initViews();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter7 != null){
            ignoreNextResult = true;
            presenter7.refreshPlans();
        }

    }

    @Override
    public void showJoinPlans(MyJoinPlanEntity entity, int loadType) {
        // loadType 1 replaces the list with a new adapter; any other loadType appends a page.
        if (loadType == 1){
            //有数据
            if (entity.getData().getPlan().size() > 0){
                plans = entity.getData().getPlan();
                rlvMyPlanUnderWayListView.setVisibility(View.VISIBLE);
                llJoinNoContent.setVisibility(View.GONE);
                adapter = new MyPlanUnderwayRecycleAdapter(context,plans);
                rlvMyPlanUnderWayListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                rlvMyPlanUnderWayListView.addItemDecoration(new ListDividerDecoration());
                rlvMyPlanUnderWayListView.setSwipeMenuCreator(menuCreator);
                rlvMyPlanUnderWayListView.setSwipeMenuItemClickListener(menuItemListener);
                adapter.setOnUnderwayClickListener(itemListener);
                rlvMyPlanUnderWayListView.setAdapter(adapter);
            }else {
                //没有数据
                pullMyPlanUnderWay.setVisibility(View.GONE);
                llJoinNoContent.setVisibility(View.VISIBLE);
            }
        }else {
            if (ignoreNextResult){
                ignoreNextResult = false;
            }else {
                // An empty or null page shows a "no more plans" toast; a page that arrives before
                // any adapter exists is dropped.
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
        // Runs after the quit request succeeds: removes the row at position and animates it out,
        // and if no rows remain, swaps the pull layout for the empty-state view.
        showToast("删除成功");
        plans.remove(position);
        adapter.notifyItemRemoved(position);

        if (plans != null && plans.size() < 1){
            pullMyPlanUnderWay.setVisibility(View.GONE);
            llJoinNoContent.setVisibility(View.VISIBLE);
        }

        try {
            // Local records are matched by the stored user id, or "0" if none is stored; a
            // database error is only printed.
            new UserDao(context).deleteUserPlanItem(SpUtils.getString("user_id","0"),planId);
            new AlarmDao(context).deleteAlarmPlanItem(SpUtils.getString("user_id","0"),planId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onCancel2 acts on the dialog; this callback leaves the plan untouched.
     */
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel2() {
        // Uses the index saved when the swipe button was pressed; for example, quitting the first
        // row sends the id from plans.get(0).
        planId = plans.get(position).getId();
        presenter7.loadEmpty(plans.get(position).getId());
    }

    @Override
    public void onRefresh() {
        presenter7.refreshPlans();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout pullRefreshLayout) {
        presenter7.loadMorePlans();
    }

    private MyPlanUnderwayRecycleAdapter.OnUnderwayClickListener itemListener = new MyPlanUnderwayRecycleAdapter.OnUnderwayClickListener() {
        @Override
        public void onItemClick(String id) {
            Intent intent = new Intent(context,PlanActivity.class);
            intent.putExtra("planId",id);
            startActivity(intent);
        }

        @Override
        public void onUserClick(String userId) {
            Intent intent = new Intent(context,UserProfileActivity.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
        }
    };

    /**
     * Each row gets a single right-side button at menuPosition 0, which starts the quit flow.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#d70050"))
                    .setText("  退出计划  ")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnSwipeMenuItemClickListener menuItemListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The menu closes before any action is taken.
            menuBridge.smoothCloseMenu();

            if (direction == -1){
                if (menuPosition == 0){
                    // The row is only recorded here; nothing is sent until the dialog's onCancel2
                    // fires.
                    position = adapterPosition;
                    confirmDialog.showConfirmDialog(getActivity(),
                            "计划还未完成","现在退出会输掉所有趁早币","继续坚持","退出计划");
                }else if (menuPosition == 1){
                    Intent intent = new Intent(context,PlanActivity.class);
                    intent.putExtra("planId",plans.get(adapterPosition).getId());
                    startActivity(intent);
                }
            }
        }
    };
}
