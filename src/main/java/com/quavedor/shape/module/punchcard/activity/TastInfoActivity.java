/*
 * Shows one task's name and about text, and while the task has status "1" it runs a once-a-second
 * countdown plus a day-progress ring. initView reads the task id from the launching intent and
 * asks a PunchCardTaskPresenter to load the task. onPunchCardTaskLoaded then chooses the visible
 * rows and the ring value from the task's is_show and status fields. Tapping the add button opens
 * TaskSignInActivity; a returned result code of 101 stops the countdown and reloads the task. The
 * handler and tickRunnable are shared by the load callback, onActivityResult and onDestroy, and
 * the last two remove the pending tick.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.punchcard.mvp.PunchCardTaskContract;
import com.quavedor.shape.module.punchcard.mvp.PunchCardTaskPresenter;
import com.quavedor.shape.widget.CircleProgressBar;
import com.quavedor.shape.widget.DialogHelp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @function 任务详情页
 */
public class TastInfoActivity extends BaseActivity implements PunchCardTaskContract.View2 {
    @BindView(R.id.tv_punchcard_name)
    TextView tvPunchCardName;
    @BindView(R.id.tv_punchcard_content)
    TextView tvPunchCardContent;
    @BindView(R.id.cp_punchcard_progress)
    CircleProgressBar cpPunchCardProgress;
    @BindView(R.id.tv_punchcard_as)
    TextView tvPunchCardAs;
    @BindView(R.id.bt_punchcard_add)
    TextView tvPunchCardAddTask;
    @BindView(R.id.ll_punchcard_add)
    LinearLayout llPunchCardAdd;
    @BindView(R.id.tv_punchcard_time)
    TextView tvPunchCardTime;
    @BindView(R.id.ll_punchcard_time)
    LinearLayout llPunchCardTime;
    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchcardBack;

    private PunchCardTaskPresenter presenter;

    /**
     * Both values come from the launching intent's extras and are passed on unchanged to
     * TaskSignInActivity.
     */
    private String taskId;
    private String planId;
    private String extraText;
    /**
     * The handler is created while the activity is being built, so posted ticks run on that thread
     * and can update views.
     */
    private Handler handler = new Handler();
    /**
     * This stays null until a status "1" task is loaded, and each such load replaces it with a new
     * runnable.
     */
    private Runnable tickRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_taskinfo;
    }

    @Override
    protected void initView() {
        initBaseView();
        // getExtras() must return non-null, so the activity has to be started with extras. planId
        // may be missing, in which case it stays null.
        taskId = getIntent().getExtras().getString("intent_plan_task_id");
        planId = getIntent().getExtras().getString("planId");
        if (taskId != null) {
            // The presenter is built only when the id is non-null. Otherwise it stays null, which
            // onActivityResult checks for.
            presenter = new PunchCardTaskPresenter(this, this, taskId);
            presenter.initViews();
        } else {
            showToast("任务id错误");
            // finish does not return from this method, so the back-button listener below is still
            // attached.
            TastInfoActivity.this.finish();
        }
        ivPunchcardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TastInfoActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_punchcard_as, R.id.bt_punchcard_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_punchcard_as:
                DialogHelp.showTaskRuleDialog(this).show();
                break;

            case R.id.bt_punchcard_add:
                // The deadline extra is today's date in yyyy-MM-dd, from the device clock and
                // default time zone, followed by 23:59:59.
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String data = simpleDateFormat.format(date);
                Intent intent = new Intent(TastInfoActivity.this, TaskSignInActivity.class);
                intent.putExtra("intent_plan_task_id", taskId);
                intent.putExtra("planId", planId);
                intent.putExtra("intent_tweet_deadline", data + " 23:59:59");
                // 101 is the request code here; onActivityResult below keys on the result code
                // instead.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onPunchCardTaskLoaded(PunchCardTaskEntity entity) {
        if (entity.getData() != null) {
            // The countdown row starts hidden and is first shown by a tick, one second after a
            // status "1" load.
            llPunchCardTime.setVisibility(View.GONE);
            tvPunchCardName.setText(entity.getData().getName());
            tvPunchCardContent.setText(entity.getData().getAbout());
            // The status branches below can override this. For status "0", "2", "3" or any
            // unmatched status the add row ends up hidden, so only status "1" can leave it shown.
            if (entity.getData().getIs_show().equals("0")) {
                llPunchCardAdd.setVisibility(View.GONE);
            } else {
                llPunchCardAdd.setVisibility(View.VISIBLE);
            }
            if (entity.getData().getStatus().equals("0")) {
                cpPunchCardProgress.setProgress(0);
                llPunchCardAdd.setVisibility(View.GONE);
            } else if (entity.getData().getStatus().equals("1")) {
                // Each tick recomputes the remaining seconds and redraws, then reposts itself. It
                // keeps running once a second until removeCallbacks stops it.
                tickRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Date date = new Date();
                        long secondsUntilDeadline = getSecondsUntilDeadline();
                        // This splits the remaining seconds into hours, minutes and seconds. For
                        // 7600 seconds, h is 2; the remaining 400 give i = 6 and s = 40, shown as
                        // 02:06:40.
                        long h = secondsUntilDeadline / (60 * 60);
                        long i = (secondsUntilDeadline - h * 60 * 60) / 60;
                        long s = (secondsUntilDeadline - h * 60 * 60) % 60;
                        String hc = (h < 10 ? "0" + h : String.valueOf(h));
                        String ic = (i < 10 ? "0" + i : String.valueOf(i));
                        String sc = (s < 10 ? "0" + s : String.valueOf(s));

                        tvPunchCardTime.setText(hc + ":" + ic + ":" + sc);

                        // This is the share of the current local day that has passed, as a
                        // percentage. At 12:00:00, 43200 of 86400 seconds gives 50.
                        Double progress = ((double) (date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds()) * 100 / (24 * 60 * 60));
                        // When no time is left, the countdown and add rows hide and the ring
                        // resets. The tick keeps reposting, though, so a later nonzero value shows
                        // them again.
                        if (secondsUntilDeadline == 0) {
                            llPunchCardTime.setVisibility(View.GONE);
                            llPunchCardAdd.setVisibility(View.GONE);
                            cpPunchCardProgress.setProgress(0);
                        } else {
                            cpPunchCardProgress.setProgress(progress.intValue());
                            llPunchCardAdd.setVisibility(View.VISIBLE);
                            llPunchCardTime.setVisibility(View.VISIBLE);
                        }
                        handler.postDelayed(this, 1000);
                    }
                };
                handler.postDelayed(tickRunnable, 1000);
            } else if (entity.getData().getStatus().equals("2") || entity.getData().getStatus().equals("3")) {
                cpPunchCardProgress.setTaskState(true);
                cpPunchCardProgress.setProgress(0);
                cpPunchCardProgress.invalidate();
                llPunchCardTime.setVisibility(View.GONE);
                llPunchCardAdd.setVisibility(View.GONE);
            } else {
                // Any status other than "0" through "3" shows a full ring.
                cpPunchCardProgress.setProgress(100);
                llPunchCardAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. The countdown stops and both rows hide before the
        // reload, and the reloaded status then decides what reappears.
        if (resultCode == 101) {
            handler.removeCallbacks(tickRunnable);
            llPunchCardTime.setVisibility(View.GONE);
            llPunchCardAdd.setVisibility(View.GONE);
            if (presenter != null) {
                presenter.initViews();
            }
        }
    }

    @Override
    public void onTaskUseDrugLoaded(TaskUseDrugEntity entity) {

    }

    // 距离当日截止时间的剩余秒数
    public static long getSecondsUntilDeadline() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // If parsing fails this stays 0, so the method then returns the full 57600 seconds.
        long currentM = 0L;
        try {
            // Formatting and reparsing keeps only the time of day, placed on the epoch day in the
            // default time zone. getTime()/1000 turns that instant into seconds since the epoch.
            currentM = simpleDateFormat.parse(simpleDateFormat.format(date)).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // currentM is compared against this fixed bound of 57600 seconds. At or past the bound the
        // result is 0, so it is never negative; for example, currentM = 50000 gives 7600.
        long today_end = 16 * 60 * 60L;

        if (today_end > currentM) {
            return today_end - currentM;
        }
        return 0L;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so that it does not run against the destroyed activity's views.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills the @BindView fields and wires the @OnClick method through
        // TastInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
