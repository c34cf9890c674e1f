/*
 * Shows a plan task's web page. Unless the nick-name extra equals "0", it asks TaskDetailPresenter
 * for task details, which come back through showTaskDetail. That callback compares the task's
 * start time and tweet deadline with the clock to choose between the success, fail and sign views,
 * and shows a not-started dialog when needed. It may also chain two CountDownTimers: one counting
 * to 200 seconds after start, then one running toward the deadline. onDestroy cancels both timers,
 * and a dialog cancel closes the activity.
 */
package com.quavedor.shape.module.plan.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.mvp.TaskDetailContract;
import com.quavedor.shape.module.plan.mvp.TaskDetailPresenter;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlanWebActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback, TaskDetailContract.View2 {

    @BindView(R.id.wv_plan_web)
    WebView wvPlanWeb;

    @BindView(R.id.iv_plan_web_back)
    ImageView ivPlanWebBack;

    @BindView(R.id.ll_plan_web_success)
    ImageView llPlanWebSuccess;

    @BindView(R.id.ll_plan_web_fail)
    ImageView llPlanWebFail;

    @BindView(R.id.tv_plan_web_count_down_time)
    TextView tvPlanWebCountDownTime;

    @BindView(R.id.ll_plan_web_sign)
    LinearLayout llPlanWebSign;

    /**
     * Created only when the sign area is kept; stays null when the nick-name extra is "0".
     */
    private TaskDetailPresenter taskDetailPresenter;

    private MaterialDialogUtils dialogPresenter;

    /**
     * Started only from preStartTimer's onFinish, never directly; runs while signing is open.
     */
    private CountDownTimer signTimer;

    /**
     * Counts down to the moment signing opens; when it finishes, it starts signTimer.
     */
    private CountDownTimer preStartTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_web;
    }

    @Override
    protected void initView() {
        // Any extra may be null if absent; TextUtils.equals returns false for a null nick name, so
        // a missing extra takes the presenter branch.
        String aboutUrl = getIntent().getStringExtra("intent_plan_about_url");
        String planTaskId = getIntent().getStringExtra("intent_plan_task_id");
        String nickName = getIntent().getStringExtra("intent_personal_nick_name");
        wvPlanWeb.loadUrl(aboutUrl);
        if (TextUtils.equals(nickName, "0")) {
            llPlanWebSign.setVisibility(View.GONE);
        } else {
            taskDetailPresenter = new TaskDetailPresenter(this, planTaskId);
            taskDetailPresenter.initViews();
        }
    }

    /**
     * Cancels both timers so their ticks stop touching views once the activity is gone; either may
     * be null if no countdown was ever started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (signTimer != null) {
            signTimer.cancel();
        }
        if (preStartTimer != null) {
            preStartTimer.cancel();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the dialog helper on each call and reads the task's finished flag, start time and
     * tweet deadline, converting both times to local time before comparing them with the clock.
     */
    @Override
    public void showTaskDetail(TaskDetailEntity taskDetailEntity) {
        dialogPresenter = new MaterialDialogUtils();
        dialogPresenter.setCallback(this);
        String finished = taskDetailEntity.getData().getTask().getFinished();
        String startTime = taskDetailEntity.getData().getTask().getPerformTime();
        String tweetTime = taskDetailEntity.getData().getTask().getTweetDeadline();
        taskDetailEntity.getData().getTask().getDurationInSecond();
        startTime = DateUtils.toLocalDateTime(startTime);
        // Signing opens 200 seconds after the task's start: a local start of 10:00:00 gives
        // 10:03:20 here.
        long preStartTimeLong = TimeUtils.toMillis(startTime) + Integer.parseInt("200") * 1000;
        long longTime = TimeUtils.toMillis(startTime);
        long systemTime = System.currentTimeMillis();

        // Before the start, the sign area is hidden and a dialog shows the remaining time; there
        // is no return, so the finished check below still runs.
        if (longTime > systemTime) {
            // Both instants are formatted as yyyy-MM-dd HH:mm:ss strings for
            // TimeUtils.getTimeDistance.
            String distance = TimeUtils.getTimeDistance(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(longTime)))), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(systemTime)))));
            llPlanWebSign.setVisibility(View.GONE);
            dialogPresenter.showConfirmDialog(this, "本次任务还未开始", "距离开始任务还有" + distance, "预览任务", "耐心等待");
        }

        // A finished value of "1" shows only the success mark, whatever the times are.
        if (TextUtils.equals(finished, "1")) {
            //此计划已经完成
            llPlanWebSuccess.setVisibility(View.VISIBLE);
            llPlanWebSign.setVisibility(View.GONE);
            llPlanWebFail.setVisibility(View.GONE);
        } else {
            //此计划尚未完成
            try {
                tweetTime = DateUtils.toLocalDateTime(tweetTime);
                // The deadline is parsed in the device's default time zone; a parse failure is
                // printed and leaves the views as they were.
                long localDeadTimeLong = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tweetTime).getTime();
                LogUtils.e("PLAN_TIME", "localDeadTimeLong==" + localDeadTimeLong + "longTime==" + longTime + "systemTime" + System.currentTimeMillis());
                if (localDeadTimeLong < System.currentTimeMillis()) {
                    //已经过了动态截止时间
                    llPlanWebFail.setVisibility(View.VISIBLE);
                    llPlanWebSign.setVisibility(View.GONE);
                    llPlanWebSuccess.setVisibility(View.GONE);
                } else {
                    // The countdown starts only when now lies between the start and the deadline;
                    // before the start, nothing is scheduled here.
                    if (longTime < System.currentTimeMillis() && System.currentTimeMillis() < localDeadTimeLong) {
                        //开始计时
                        startCountDown(localDeadTimeLong, longTime, preStartTimeLong);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds both timers but starts only preStartTimer. signTimer's length is fixed when it is
     * built, not when it starts: built at 10:01:00 with a 12:00:00 deadline, it lasts 119 minutes
     * from the moment preStartTimer finishes.
     */
    private void startCountDown(final long localDeadTimeLong, final long longTime, long preStartTimeLong) {
        signTimer = new CountDownTimer(localDeadTimeLong - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick repaints the sign area and sets the sign prompt text; the remaining
                // time is not displayed.
                llPlanWebSign.setBackgroundColor(Color.parseColor("#24bf8b"));
                tvPlanWebCountDownTime.setText("我要打卡");
            }

            @Override
            public void onFinish() {
                // When signTimer runs out, the sign area is hidden.
                signTimer.cancel();
                llPlanWebSign.setVisibility(View.GONE);
            }
        };
        preStartTimer = new CountDownTimer(preStartTimeLong - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining time, formatted by TimeUtils, followed by the start-signing
                // suffix.
                tvPlanWebCountDownTime.setText(TimeUtils.formatCountDown(millisUntilFinished) + " 后开始打卡");
            }

            @Override
            public void onFinish() {
                signTimer.start();
                preStartTimer.cancel();
            }
        };
        preStartTimer.start();
    }

    @Override
    public void onConfirm() {

    }

    /**
     * The dialog's cancel callback closes this page.
     */
    @Override
    public void onCancel2() {
        finish();
    }
}
