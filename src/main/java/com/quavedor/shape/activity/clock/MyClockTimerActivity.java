/*
 * Shows a timer screen whose round progress bar and percentage text advance in a repeating loop.
 * initViews starts a background thread that steps a counter every 300 ms and posts each new value
 * to the UI thread. The volatile destroyed flag is shared between the activity and that thread.
 * onDestroy sets it, which ends both the loop and any update still waiting to run. The title's
 * back icon closes the screen, and onNetworkChanged either dismisses the dialog or reacts to a
 * lost connection.
 */
package com.quavedor.shape.activity.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;
import com.quavedor.shape.view.RoundProgressBar;

/**
 * 打卡器倒计时
 */


public class MyClockTimerActivity extends BaseActivity {

    com.afollestad.materialdialogs.MaterialDialog dialog;
    @BindView(R.id.title_my_click_timer)
    MyTitleLayout     titleMyClickTimer;
    @BindView(R.id.progress_bar_my_clock_timer)
    RoundProgressBar  progressBarMyClockTimer;
    @BindView(R.id.tv_my_clock_timer_text)
    TextView          tvMyClockTimerText;
    @BindView(R.id.bt_my_clock_timer_clock)
    Button            btMyClockTimerClock;
    @BindView(R.id.ll_my_clock_timer_end)
    LinearLayout      llMyClockTimerEnd;
    @BindView(R.id.tv_my_clock_timer_hour)
    TextView          tvMyClockTimerHour;
    @BindView(R.id.tv_my_clock_timer_minute)
    TextView          tvMyClockTimerMinute;
    @BindView(R.id.ll_my_clock_timer_underway)
    LinearLayout      llMyClockTimerUnderway;
    @BindView(R.id.tv_my_clock_timer_name)
    TextView          tvMyClockTimerName;

    /**
     * Counts the ticks since the counter last wrapped and is written only by the background
     * thread. Before the first wrap it equals the shown percentage; after a wrap it is one more,
     * since the wrap sets it to 0 and the increment makes it 1 while the percentage is 0.
     */
    int elapsed = 0;

    /**
     * Set when the screen is destroyed so the progress loop ends.
     */
    private volatile boolean destroyed = false;

    /**
     * Starts this screen with an Intent that carries no extras.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, MyClockTimerActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock_timer);
        ButterKnife.bind(this);

    }


    @Override
    public void initViews() {
        // The thread is not stored in a field, so the destroyed flag is the only thing that stops
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (!destroyed) {
                    // After the update that shows 100, the counter is set to -1 so the increment
                    // below yields 0. The sequence runs 1 to 100, then 0 to 100 again. After the
                    // first pass, each sweep has 101 steps, about 30.3 s at 300 ms each.
                    if (i >= 100) {
                        elapsed=0;
                        i=-1;
                    }
                    elapsed++;
                    i++;
                    // Copied into a final local because the anonymous Runnable can capture only
                    // effectively final values, and i keeps changing.
                    final int progress = i;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread because an update posted just before
                            // onDestroy may run after it. Returning early keeps it from touching
                            // views once the screen is destroyed.
                            if (destroyed) {
                                return;
                            }
                            tvMyClockTimerText.setText(progress + "%");
                            progressBarMyClockTimer.setProgress(progress);
                        }
                    });
                    try {
                        // This sleep sets the 300 ms step. After destroyed is set, the thread may
                        // stay alive for up to one more sleep before the loop condition ends it.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    @Override
    public void initData() {
        titleMyClickTimer.setTitle("打卡器倒计时");
        titleMyClickTimer.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick(R.id.bt_my_clock_timer_clock)
    public void onClick() {
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so that both the loop and any pending update see it as early
        // as possible.
        destroyed = true;
        super.onDestroy();
    }


    /**
     * 检测网络状态：1 为wifi，0 为移动数据，-1 为未连接
     */
    @Override
    public void onNetworkChanged(int type) {
        // Wifi and mobile connections are handled alike, and only the log text differs. Other type
        // values are ignored.
        if (type == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (type == -1) {
            // runOnUiThread runs the task immediately on the UI thread and otherwise posts it
            // there.
            runOnUiThread(new TimerDisconnectedRunnable(this));
        }
    }
}
