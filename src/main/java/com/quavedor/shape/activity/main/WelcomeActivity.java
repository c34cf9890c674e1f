/*
 * Runs a full-screen welcome page whose pager cycles three images endlessly, with a row of three
 * dots and buttons leading to registration or login. AutoPlayTask reposts itself on the handler
 * every 2000 ms and sends message 1 carrying the next page index. playState is changed only
 * alongside start and stop, which keeps onStart, onStop and initPager from starting or stopping it
 * twice. On creation the JPush registration id is reported to the server, and with no network a
 * notice runnable is posted. Later network changes either dismiss networkDialog or post an error
 * runnable.
 */
package com.quavedor.shape.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.login.LoginActivity;
import com.quavedor.shape.activity.login.RegisterPhoneActivity;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.utils.NetworkUtil;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.vp_weclome)
    ViewPager vpWeclome;
    @BindView(R.id.bt_welcome_register)
    Button btWelcomeRegister;
    @BindView(R.id.bt_welcome_login)
    Button btWelcomeLogin;
    @BindView(R.id.ll_weclome_layout)
    LinearLayout llWeclomeLayout;
    @BindView(R.id.ll_weclome_points)
    LinearLayout llWeclomePoints;
    private List<ImageView> imageViews;
    AutoPlayTask autoPlayTask = new AutoPlayTask();
    /**
     * 0 means auto-play is stopped and 1 that it is running.
     */
    private int playState = 0;
    /**
     * This one handler both runs AutoPlayTask and receives its page messages, so clearing its
     * callbacks and messages halts both.
     */
    private Handler handler = new WelcomeHandler(this);
    MaterialDialog networkDialog;

    @Override
    public void onNetworkStateChanged() {
        super.onNetworkStateChanged();
        setFullScreen(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // -1 is the same no-network code that onNetworkChanged treats as an error.
        int netCode = NetworkUtil.getNetworkState(this);
        reportRegId();
        if (netCode == -1) {
            runOnUiThread(new NoNetworkRunnable(this));
        }

        // initPager already starts auto-play, so the onStart that follows finds playState 1 and
        // does nothing.
        initPager();
    }

    @Override
    public void initData() {

    }


    /**
     * 将registrationId 传送到服务器
     */
    private void reportRegId() {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("reg_id", JPushInterface.getRegistrationID(this));
        // Sent regardless of network state; the token defaults to 0 when none is stored.
        HttpApi.newInstance().execute(this, this, "update_jpush_info", PreferenceUtil.getString("user_token", "0"), mapData, new UpdateJpushCallback(this));
    }

    private void showAlert(final String title, final String content, final String hint) {
        // Posting to the UI thread lets the alert be requested from any thread.
        runOnUiThread(new ShowAlertRunnable(this, title, content, hint));

    }

    @OnClick({R.id.bt_welcome_register, R.id.bt_welcome_login})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_welcome_register:
                RegisterPhoneActivity.launch(WelcomeActivity.this);
                break;
            case R.id.bt_welcome_login:
                LoginActivity.start(WelcomeActivity.this);
                break;
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop, so returning to the foreground after a stop restarts auto-play.
        if (playState == 0) {
            autoPlayTask.start();
            playState = 1;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playState == 1) {
            autoPlayTask.stop();
            playState = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        autoPlayTask.stop();
        // Also drops any queued page-advance message, so none is handled after destroy.
        handler.removeMessages(1);
    }

    public void initPager() {
        imageViews = new ArrayList<>();
        if (imageViews.size() != 0) {
            imageViews.clear();
        }
        LoopPagerAdapter pagerAdapter = new LoopPagerAdapter();
        vpWeclome.setAdapter(pagerAdapter);
        // One dot per welcome image. Size and margin are in pixels, since LayoutParams takes
        // pixels.
        for (int i = 0; i < 3; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.icon_weclome_circle_off);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(18, 18);
            layoutParams.leftMargin = 30;
            view.setLayoutParams(layoutParams);
            llWeclomePoints.addView(view);
        }
        if (playState == 0) {
            autoPlayTask.start();
            playState = 1;
        }
        // Dot 0 starts lit to match the first image, which item 30000 shows.
        llWeclomePoints.getChildAt(0).setBackgroundResource(R.drawable.icon_weclome_circle_on);
        // Starting far from 0 leaves room to swipe backwards as well as forwards. 30000 % 3 = 0,
        // so the first image shows first.
        vpWeclome.setCurrentItem(30000);
        vpWeclome.addOnPageChangeListener(new WelcomePageChangeListener(this));
        vpWeclome.setOnTouchListener(new WelcomeTouchListener(this));
    }

    @Override
    public void onNetworkChanged(int netCode) {
        // According to the log text, 1 is Wi-Fi and 0 is mobile data. Both dismiss networkDialog
        // if one exists, while -1 posts the error runnable.
        if (netCode == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netCode == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (networkDialog != null) {
                networkDialog.dismiss();
            }
        } else if (netCode == -1) {
            runOnUiThread(new NetworkErrorRunnable(this));
        }
    }

    class LoopPagerAdapter extends PagerAdapter {
        private List<ImageView> views;

        
        public LoopPagerAdapter() {
        }


        @Override
        public int getCount() {
            // An effectively endless count makes the three images loop, with each position mapped
            // to an image by position % 3.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh ImageView is made per position, and destroyItem removes it when the pager
            // discards that page.
            ImageView iv = new ImageView(container.getContext());

            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Positions are never negative, so exactly one branch matches. For example, 30001 % 3
            // = 1 shows the second image.
            if (position % 3 == 0) {
                iv.setImageResource(R.drawable.icon_image_welcome_one);
            } else if (position % 3 == 1) {
                iv.setImageResource(R.drawable.icon_image_welcome_two);
            } else if (position % 3 == 2) {
                iv.setImageResource(R.drawable.icon_image_welcome_three);
            }
            container.addView(iv);

            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * 用于viewpager的每个view定时轮播
     */
    class AutoPlayTask implements Runnable {
        private int intervalMillis = 2000;
        private boolean running = false;

        /**
         * 开始循环
         */
        public void start() {
            if (!running) {
                // Clearing any queued run first leaves at most one pending at a time.
                handler.removeCallbacks(this);
                running = true;
                handler.postDelayed(this, intervalMillis);
            }
        }

        /**
         * 结束循环
         */
        public void stop() {

            // Removing the callback also cancels the repost that run scheduled.
            if (running) {
                running = false;
                handler.removeCallbacks(this);
            }
        }

        /**
         * 处理定时任务
         */
        @Override
        public void run() {

            // The page is not changed here. The index goes to handler as message 1 with arg1 =
            // current + 1, so 30000 becomes 30001.
            int currenItem = vpWeclome.getCurrentItem();
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = currenItem + 1;
            handler.sendMessage(msg);
            // Reposting keeps the cycle going every 2000 ms until stop removes it.
            handler.postDelayed(this, intervalMillis);
        }

    }


}
