/*
 * Task-execution screen launched through start. onCreate only inflates the layout, binds the title
 * bar, gives it a title and wires its back arrow to a listener.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

/**
 * 计划模块横屏的运动界面
 */
public class PlanExecuteTaskHorizontalActivity extends BaseActivity {

    @BindView(R.id.title_plan_execute_task_horizontal)
    MyTitleLayout titlePlanExecuteTaskHorizontal;

    public static void start(Activity context) {
        Intent intent = new Intent(context, PlanExecuteTaskHorizontalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_execute_task_horizontal);
        // Binding must come before the next two lines, which dereference
        // titlePlanExecuteTaskHorizontal.
        ButterKnife.bind(this);
        titlePlanExecuteTaskHorizontal.setTitle("任务执行");
        titlePlanExecuteTaskHorizontal.getIvBack().setOnClickListener(new ExecuteTaskHorizontalBackClickListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Connectivity changes are ignored here, unlike in PlanExecuteTaskActivity, which reacts to
     * codes 1, 0 and -1.
     */
    @Override
    public void onNetworkChanged(int netWorkState) {

    }
}
