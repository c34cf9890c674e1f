/*
 * Task-execution screen of the plan module, opened through start. onCreate inflates the layout,
 * binds the title bar, sets its text and hooks up its back arrow. onNetworkChanged maps
 * connectivity codes to logging, to dismissing netDialog, or to posting
 * ExecuteTaskNoNetworkRunnable on the UI thread.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * 计划模块垂直方向的运动界面
 */
public class PlanExecuteTaskActivity extends BaseActivity {

    @BindView(R.id.title_plan_execute_task)
    MyTitleLayout titlePlanExecuteTask;

    com.afollestad.materialdialogs.MaterialDialog netDialog;

    /**
     * Takes an Activity rather than any Context, so the intent starts within the caller's task
     * without a new-task flag.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PlanExecuteTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_execute_task);
        ButterKnife.bind(this);
        titlePlanExecuteTask.setTitle("任务执行");
        // Uses the title view bound just above, so this line must stay after ButterKnife.bind.
        titlePlanExecuteTask.getIvBack().setOnClickListener(new ExecuteTaskBackClickListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    // 1: wifi, 0: mobile data, -1: no network
    @Override
    public void onNetworkChanged(int netWorkState) {
        // Codes other than 1, 0 and -1 are ignored; netDialog is dismissed only if it was set.
        if (netWorkState == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netWorkState == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netWorkState == -1) {
            runOnUiThread(new ExecuteTaskNoNetworkRunnable(this));
        }
    }
}
