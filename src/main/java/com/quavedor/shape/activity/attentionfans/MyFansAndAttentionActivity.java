/*
 * Hosts the fans and followed-users pages in a tabbed ViewPager and shows a header icon that
 * reflects the audio state. onCreate binds the views, registers with EventBus and resets
 * audioStatus before initViews2 wires the back button, the audio icon and the pager. String events
 * from EventBus switch the icon and its click action between two states, and onDestroy
 * unregisters. Network changes dismiss netDialog or post WifiStatusUiRunnable.
 */
package com.quavedor.shape.activity.attentionfans;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * DESCRIPTION:关注和粉丝
 */


public class MyFansAndAttentionActivity extends BaseActivity {

    @BindView(R.id.tab_fans_attention)
    TabLayout tabFansAttention;
    @BindView(R.id.vp_fans_attention)
    ViewPager vpFansAttention;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    FansAttentionPagerAdapter pagerAdapter;
    @BindView(R.id.iv_audio_join)
    ImageView ivAudioJoin;
    MaterialDialog netDialog;
    /**
     * A value of -1 means no state is shown yet, so the first "0" or "1" event always applies and
     * later events act only on a change.
     */
    private int audioStatus;

    public static void start(Activity act) {
        act.startActivity(new Intent(act,
                MyFansAndAttentionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_attention);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so getAudioStatus receives events only
        // between the two calls.
        EventBus.getDefault().register(this);
        audioStatus = -1;
        initViews2();
    }

    /**
     * 初始化UI
     */
    public void initViews2(){

        ivBack.setOnClickListener(new BackClickListener(this));
        // The audio icon is enabled only when audio_join is 1 and both course_id and lesson_id
        // hold a value other than their "-1" default.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1")
                && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
        }

        pagerAdapter = new FansAttentionPagerAdapter(getSupportFragmentManager(), ShapeApplication.getAppContext());
        vpFansAttention.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the tab selection
        // and page in step.
        tabFansAttention.setupWithViewPager(vpFansAttention);
        tabFansAttention.setTabMode(TabLayout.MODE_FIXED);
        tabFansAttention.setTabsFromPagerAdapter(pagerAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*根据音频状态切换图标和点击事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // A status other than "0" or "1" leaves the icon and listener as they are.
        if (status.equals("0")) {
            // Skipping an unchanged state avoids reloading the image and replacing the listener on
            // repeated identical events.
            if (audioStatus != 0) {
                audioStatus = 0;
                com.bumptech.glide.Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                        .into(ivAudioJoin);
                ivAudioJoin.setOnClickListener(new AudioOffClickListener(this));
            }
        } else if (status.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                // asGif makes Glide play the drawable as an animation while the status is "1".
                com.bumptech.glide.Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif()
                        .into(ivAudioJoin);
                ivAudioJoin.setOnClickListener(new AudioOnClickListener(this));
            }
        }
    }

    /**
     * 检查网络
     */
    @Override
    public void onNetStateChanged(int type) {
        // Wi-Fi and mobile connections both dismiss netDialog if it exists; -1 posts
        // WifiStatusUiRunnable, and any other value does nothing.
        if (type == ConnectivityManager.TYPE_WIFI) {
            LogUtil.e("inspectNet", "连接wifi");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (type == -1) {
            runOnUiThread(new WifiStatusUiRunnable(this));
        }
    }

}
