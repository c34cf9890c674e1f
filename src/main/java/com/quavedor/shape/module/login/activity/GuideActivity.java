/*
 * Welcome carousel: a ViewPager advances one page every two seconds while the screen is visible,
 * and a row of three dots marks which of three pages is showing. AutoScrollTask posts itself on
 * scrollHandler; each run sends a SCROLL message whose handler moves the pager and then schedules
 * the next run. onStart, onStop and touches on the pager start and stop the task. Two buttons
 * leave the carousel: one opens MainActivity and closes this screen, the other opens LoginActivity
 * and keeps this screen underneath.
 */
package com.quavedor.shape.module.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFullScreenActivity;
import com.quavedor.shape.module.login.adapter.WelcomePagerAdapter;
import com.quavedor.shape.module.main.MainActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseFullScreenActivity {

    @BindView(R.id.view_pager_welcome)
    ViewPager viewPagerWelcome;
    @BindView(R.id.ll_welcome_layout)
    LinearLayout llWelcomeLayout;
    @BindView(R.id.ll_guide_points)
    LinearLayout llGuidePoints;
    @BindView(R.id.tv_guide_free)
    TextView tvGuideFree;
    @BindView(R.id.bt_guide_login)
    Button btGuideLogin;
    private ArrayList<Object> pages;
    /**
     * Holds 0 or 1 and records whether the lifecycle methods started auto-scrolling, so onStart
     * and onStop pair up.
     */
    private int autoScrollStarted = 0;
    /**
     * Created while the activity is being constructed, so it runs messages and posted tasks on the
     * main thread, where views may be touched.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case AutoScrollTask.SCROLL:
                    // arg1 carries the absolute index that AutoScrollTask computed, not a step
                    // count.
                    int position = msg.arg1;
                    viewPagerWelcome.setCurrentItem(position);
                    break;
            }
        }

    };
    private AutoScrollTask autoScroller = new AutoScrollTask();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        initViews();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // initViews already started scrolling and set the flag, so the first onStart skips this;
        // later onStarts after an onStop restart it.
        if (autoScrollStarted == 0) {
            autoScroller.start();
            autoScrollStarted = 1;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (autoScrollStarted == 1) {
            autoScroller.stop();
            autoScrollStarted = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping removes the pending run, and removing what 1 (the SCROLL value) drops queued
        // page moves, so the pager is not changed after destruction.
        autoScroller.stop();
        scrollHandler.removeMessages(1);
    }

    @Override
    protected void initData() {

    }

    public void initViews() {
        pages = new ArrayList<Object>();
        if (pages.size() != 0) {
            pages.clear();
        }

        WelcomePagerAdapter adapter = new WelcomePagerAdapter();

        viewPagerWelcome.setAdapter(adapter);

        // Adds three dots of 18 by 18 pixels, each with a 30-pixel left gap.
        for (int i = 0; i < 3; i++) {
            View point = new View(this);
            point.setBackgroundResource(R.drawable.icon_weclome_circle_off);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            params.leftMargin = 30;
            point.setLayoutParams(params);
            llGuidePoints.addView(point);
        }

        if (autoScrollStarted == 0) {
            autoScroller.start();
            autoScrollStarted = 1;
        }
        // Dot 0 is lit to match the starting item set next.
        llGuidePoints.getChildAt(0).setBackgroundResource(R.drawable.icon_weclome_circle_on);
        // Starting at 30000 gives 30000 % 3 = 0, which agrees with lighting the first dot.
        viewPagerWelcome.setCurrentItem(30000);
        viewPagerWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < llGuidePoints.getChildCount(); i++) {
                    llGuidePoints.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_off);
                    // Maps the page index to a dot, for example 30004 % 3 = 1, which lights the
                    // second dot.
                    if (i == position % 3) {
                        llGuidePoints.getChildAt(i).setBackgroundResource(R.drawable.icon_weclome_circle_on);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPagerWelcome.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // Scrolling pauses while a finger is down or moving.
                        autoScroller.stop();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting the finger or a cancelled gesture restarts the two-second
                        // countdown from zero.
                        autoScroller.start();
                        break;
                }
                // Returning false lets the ViewPager still receive the event, so manual swiping
                // keeps working.
                return false;
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_guide_free, R.id.bt_guide_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guide_free:
                openActivity(MainActivity.class);
                // Closing here means Back from the main screen does not return to the carousel.
                finish();
                break;
            case R.id.bt_guide_login:
                openActivity(LoginActivity.class);
                break;
        }
    }

    class AutoScrollTask implements Runnable {

        public final static int SCROLL = 1;
        /**
         * Delay in milliseconds both before the first scroll and between scrolls.
         */
        private int intevalMillis = 2000;
        private boolean isRunning = false;


        public void start() {
            if (!isRunning) {
                // Clearing earlier posts before posting means at most one run of this task is
                // pending.
                scrollHandler.removeCallbacks(this);
                isRunning = true;
                scrollHandler.postDelayed(this, intevalMillis);
            }
        }


        public void stop() {
            if (isRunning) {
                isRunning = false;
                scrollHandler.removeCallbacks(this);
            }
        }


        public void run() {
            int next = viewPagerWelcome.getCurrentItem();
            Message msg = Message.obtain();
            msg.what = SCROLL;
            // Targets the page after the current one; from 30000 it asks for 30001.
            msg.arg1 = next + 1;
            scrollHandler.sendMessage(msg);
            // Rescheduling happens inside run, so stop must remove this callback to end the cycle.
            scrollHandler.postDelayed(autoScroller, intevalMillis);
        }
    }
}
