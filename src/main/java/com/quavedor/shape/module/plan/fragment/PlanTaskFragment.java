/*
 * Shows a plan's task list and routes taps on tasks to the detail, light-up or sign-in screens or
 * to confirmation dialogs. A ShareInfo event on the RxBus supplies the plan id, planIsAdd and task
 * status, and it builds a TaskJoinPresenter that answers through showTask, showJoinTask or
 * showEmpty. All dialogs share one MaterialDialogUtils and record their kind in pendingAction, so
 * the shared callbacks know which dialog was answered. Only dialog kind 3 leads to work, in
 * onCancel2.
 */
package com.quavedor.shape.module.plan.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.PlanJoinTaskEntity;
import com.quavedor.shape.api.entity.PlanTaskEntity;
import com.quavedor.shape.bus.RxBus;
import com.quavedor.shape.bus.model.ShareInfo;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.plan.adapter.PlanTaskListAdapter;
import com.quavedor.shape.module.plan.activity.PlanLightActivity;
import com.quavedor.shape.module.plan.activity.PlanSignInActivity;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;
import com.quavedor.shape.module.plan.mvp.TaskJoinContract;
import com.quavedor.shape.module.plan.mvp.TaskJoinPresenter;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.WrapContentHeightListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PlanTaskFragment extends BaseFragment implements MaterialDialogUtils.ActionCallback, PlanTaskListAdapter.TaskCheckListener, PlanTaskListAdapter.JoinTaskActionListener, TaskJoinContract.View2 {

    @BindView(R.id.rlv_plan_task)
    WrapContentHeightListView rlvPlanTask;
    /**
     * Shared by every dialog this fragment opens; this fragment is its callback.
     */
    private MaterialDialogUtils taskHelper;
    /**
     * Set by each ShareInfo event and overwritten by onTaskClick, so updateTask and later screens
     * use whichever came last.
     */
    private String planId;
    /**
     * Set by onTaskClick and sent with planId to updateTask once dialog 3 is answered.
     */
    private String stateKey;
    //标记弹窗类型 1：任务锁定 2：任务未解锁 3：使用后悔药
    private int pendingAction;
    private TaskJoinPresenter presenter;
    private String planIsAdd;
    /**
     * Task status from imageUrl; passed to the join adapter and used in the margin branch.
     */
    private String taskStatus;
    private Disposable shareInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan_task;
    }

    @Override
    protected void initView() {
        taskHelper = new MaterialDialogUtils();
        taskHelper.setCallback(this);
        shareInfoSubscription = RxBus.getInstance().toObservable(ShareInfo.class)
                .subscribe(new Consumer<ShareInfo>() {
                    @Override
                    public void accept(ShareInfo bean) throws Exception {
                        planIsAdd = "0";
                        // title overwrites the "0" set just above, so planIsAdd holds the event's
                        // title, null included.
                        planIsAdd = bean.getTitle();
                        taskStatus = bean.getImageUrl();
                        PlanTaskFragment.this.planId = bean.getUrl();
                        // The presenter gets planIsAdd and the activity along with this fragment
                        // as its view.
                        presenter = new TaskJoinPresenter(bean.getUrl(), PlanTaskFragment.this, planIsAdd, getActivity());
                        presenter.initViews();
                        // Either branch gives the list a 65dp bottom margin in density pixels.
                        if (TextUtils.equals(planIsAdd, "0") || TextUtils.equals(taskStatus, "2") || TextUtils.equals(taskStatus, "3") || TextUtils.equals(taskStatus, "4") || TextUtils.equals(taskStatus, "5")) {
                            ((ViewGroup.MarginLayoutParams) rlvPlanTask.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        } else {
                            ((ViewGroup.MarginLayoutParams) rlvPlanTask.getLayoutParams()).setMargins(0, 0, 0, AndroidUtils.dip2px(context, 65f));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }


    @Override
    public void showTask(PlanTaskEntity entity) {
        // This adapter reports taps through onTaskChecked.
        PlanTaskListAdapter taskListAdapter = new PlanTaskListAdapter(context, entity.getData());
        rlvPlanTask.setAdapter(taskListAdapter);
        taskListAdapter.setTaskListener(this);
    }

    @Override
    public void showJoinTask(PlanJoinTaskEntity entity) {
        // This adapter also gets the task status and reports through onTaskPlay and onTaskClick.
        PlanTaskListAdapter taskListAdapter = new PlanTaskListAdapter(context, entity.getData(), taskStatus);
        rlvPlanTask.setAdapter(taskListAdapter);
        taskListAdapter.setJoinTaskListener(this);
    }

    @Override
    public void showEmpty(EmptyEntity entity) {
        // An empty result triggers the presenter's load again.
        presenter.initViews();
    }

    @Override
    public void onTaskChecked(String state, String taskId, int position) {
        // Only the first task in state "0" opens its detail; any other tap shows the lock dialog
        // (kind 1).
        if (position == 0 && TextUtils.equals(state, "0")) {
            Intent intent = new Intent(context, PlanTaskDetailActivity.class);
            intent.putExtra("intent_plan_task_id", taskId);
            intent.putExtra("intent_plan_is_add", planIsAdd);
            startActivity(intent);
        } else {
            pendingAction = 1;
            taskHelper.showConfirmDialog(getActivity(), "任务锁定", "加入计划解锁任务?", "我要加入", "看看再说");
        }
    }

    @Override
    public void onTaskPlay(String dateType, String taskId, String beginDate, String endDate, String lightUrl, String lightFlag, int position) {
        // dateType "0" or empty takes the light-up or sign-in path, and any other value opens the
        // task detail.
        if (TextUtils.equals("0", dateType) || TextUtils.isEmpty(dateType)) {
            if (TextUtils.equals(lightFlag, "1")) {
                Intent intent = new Intent(context, PlanLightActivity.class);
                intent.putExtra("intent_plan_light_url", lightUrl);
                intent.putExtra("planId", planId);
                // Started for a result with request code 201.
                startActivityForResult(intent, 201);
            } else {
                try {
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Only "0" or an empty dateType reaches here, so the offset is 0 and the start
                    // is beginDate unchanged.
                    int currentDate = TextUtils.isEmpty(dateType) ? 0 : Integer.parseInt(dateType);
                    String dateStart = DateUtils.toLocalDateTime(beginDate);
                    String dateEnd = DateUtils.toLocalDateTime(endDate);
                    long dateStartDate, dateEndDate;
                    String nowDate;
                    // Both bounds are converted to local date-time strings and then to epoch
                    // milliseconds, so they compare directly with the current time.
                    dateStartDate = sdf.parse(TimeUtils.addDays(dateStart, currentDate)).getTime();
                    dateEndDate = sdf.parse(dateEnd).getTime();
                    nowDate = System.currentTimeMillis() + "";
                    long nowDateL = Long.parseLong(nowDate);
                    // The window is strictly open: a current time exactly at the start or end
                    // fails and shows the unlock notice (kind 2).
                    if (dateStartDate < nowDateL && nowDateL < dateEndDate) {
                        Intent intent = new Intent(getActivity(), PlanSignInActivity.class);
                        intent.putExtra("planId", planId);
                        intent.putExtra("intent_plan_task_id", taskId);
                        intent.putExtra("intent_tweet_deadline", endDate);
                        startActivity(intent);
                    } else {
                        pendingAction = 2;
                        taskHelper.showDialogWithoutTitle(getActivity(), "成功完成任务才可解锁", "确定", "忽略");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Intent intent = new Intent(context, PlanTaskDetailActivity.class);
            intent.putExtra("planId", planId);
            intent.putExtra("intent_plan_task_id", taskId);
            intent.putExtra("intent_plan_is_add", planIsAdd);
            startActivity(intent);
        }
    }

    @Override
    public void onTaskClick(String planId, String stateKey) {
        // Values come from the adapter row and replace the fields set by the bus event.
        PlanTaskFragment.this.planId = planId;
        PlanTaskFragment.this.stateKey = stateKey;
        pendingAction = 3;
        taskHelper.showDialogWithoutTitle(getActivity(), "确定使用1颗后悔药清除失败状态?", "再考虑下", "吃后悔药");
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel2() {
        // Only kind 3 acts on this callback and sends the stored planId and stateKey to the
        // presenter; kinds 1 and 2 do nothing here.
        switch (pendingAction) {
            case 3:
                presenter.updateTask(planId, stateKey);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView subscribes once per fragment, so the subscription ends with the fragment.
        if (shareInfoSubscription != null) {
            shareInfoSubscription.dispose();
        }
    }
}
