/*
 * Screen listing what the user has joined, split into plan, video and audio tabs that swap
 * fragments inside one container. onCreate binds views, registers with EventBus, may show a
 * floating audio icon based on stored preferences, and opens the plan tab. onClick switches tabs
 * by pairing showFragment with the matching select method. String events from EventBus switch the
 * floating icon between a static image and a GIF, and the registration made in onCreate is undone
 * in onDestroy.
 */
package com.quavedor.shape.activity.university.join;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的加入界面
 *
 */

public class MyJoinActivity extends BaseActivity {


    @BindView(R.id.iv_my_join_back)
    ImageView ivMyJoinBack;
    @BindView(R.id.btn_my_join_plan)
    Button btnMyJoinPlan;
    @BindView(R.id.btn_my_join_video)
    Button btnMyJoinVideo;
    @BindView(R.id.btn_my_join_audio)
    Button btnMyJoinAudio;
    @BindView(R.id.fl_my_join_fragment)
    FrameLayout flMyJoinFragment;
    @BindView(R.id.iv_my_join_audio_join)
    ImageView ivMyJoinAudioJoin;

    private Context context;
    private MyPlanFragment planFragment;
    private MyVideoFragment videoFragment;
    private MyAudioFragment audioFragment;
    private MyJoinPagerAdapter pagerAdapter;
    private Drawable tabIndicator;
    private int selectedTab;//0：计划；1：视频；2：音频
    /**
     * Last audio status applied to the floating icon: -1 until the first event, then 0 or 1.
     */
    private int audioStatus;
    private static int defaultTabMargin = 35;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The expression always yields null, so super.onCreate never receives the saved state.
        super.onCreate(savedInstanceState != null ? null : savedInstanceState);
        setContentView(R.layout.activity_my_join);
        ButterKnife.bind(this);
        // Registered after binding, so getAudioStatus can use ivMyJoinAudioJoin as soon as an
        // event arrives; this must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // -1 matches neither status, so the first "0" or "1" event always updates the icon.
        audioStatus = -1;
        selectedTab = 0;
        context = this;

        //判断是否 显示 悬浮窗
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            // Reached only when audio_join is stored as 1 and both course_id and lesson_id differ
            // from their "-1" default; otherwise the icon keeps its layout visibility.
            ivMyJoinAudioJoin.setVisibility(View.VISIBLE);
            ivMyJoinAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivMyJoinAudioJoin.setOnClickListener(new JoinAudioClickListener(this));
        }

        tabIndicator = getResources().getDrawable(R.drawable.my_join_button_line);
        // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set once
        // here, to the minimum size, before any tab uses the indicator.
        tabIndicator.setBounds(0, 0, tabIndicator.getMinimumWidth(), tabIndicator.getMinimumHeight());

        //默认显示计划Table
        showFragment(0);
        // Both calls are needed: showFragment swaps the content, while selectPlanTab only restyles
        // the buttons.
        selectPlanTab();

        pagerAdapter = new MyJoinPagerAdapter(getSupportFragmentManager(), ShapeApplication.getAppContext());
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    //设置TabLayout间距
    public static void setTabMargins(Context context, TabLayout tabLayout, int start, int end) {
        // Reads TabLayout's private mTabStrip field by reflection to reach the layout holding the
        // tab views, then gives each tab equal width and the given margins. start and end are in
        // dp and are scaled by screen density; for example, start 35 at density 2.0 becomes a 70
        // px left margin.
        Field mTabStrip = null;
        try {
            mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mTabStrip.setAccessible(true);
        LinearLayout mTabStripLayout = null;
        try {
            mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int marginStart = (int) (start * getDisplayMetrics(context).density);
        int marginEnd = (int) (end * getDisplayMetrics(context).density);

        for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {
            View tabView = mTabStripLayout.getChildAt(i);

            // Padding is cleared so that each tab's width comes from its weight and margins alone.
            tabView.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 shares the strip's width equally among all tabs.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            layoutParams.leftMargin = marginStart;
            layoutParams.rightMargin = marginEnd;

            tabView.setLayoutParams(layoutParams);

            tabView.invalidate();
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // context must be an Activity for the cast below; the metrics are those of its window's
        // default display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering status events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {

        // Only "0" and "1" have any effect; other strings are ignored. Repeating the current
        // status is skipped, so the image is not reloaded and the listener is not replaced.
        if (status.equals("0")) {
            if (audioStatus != 0) {
                audioStatus = 0;
                ivMyJoinAudioJoin.setVisibility(View.VISIBLE);
                // Status 0 loads the static pink icon with Glide; status 1 below loads an animated
                // GIF instead. Each status sets its own click listener.
                com.bumptech.glide.Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(ivMyJoinAudioJoin);
                ivMyJoinAudioJoin.setOnClickListener(new AudioStatusClickListener(this));
            }
        } else if (status.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                ivMyJoinAudioJoin.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(ivMyJoinAudioJoin);
                ivMyJoinAudioJoin.setOnClickListener(new AudioGifClickListener(this));
            }
        }

    }

    @OnClick({R.id.iv_my_join_back, R.id.btn_my_join_plan, R.id.btn_my_join_video, R.id.btn_my_join_audio})
    public void onClick(View view) {
        // Each tab button both swaps the content and restyles the tabs; the back icon just
        // finishes the activity.
        switch (view.getId()) {
            case R.id.iv_my_join_back://返回
                finish();
                break;

            case R.id.btn_my_join_plan://计划
                showFragment(0);
                selectPlanTab();
                break;

            case R.id.btn_my_join_video://视频
                showFragment(1);
                selectVideoTab();
                break;

            case R.id.btn_my_join_audio://音频
                showFragment(2);
                selectAudioTab();
                break;
        }
    }

    /**
     * All existing fragments are hidden first, then the chosen one is either added on first use or
     * shown again, all in one commit. Each fragment is therefore created once and kept, so
     * switching tabs does not recreate it; a type outside 0 to 2 leaves every fragment hidden.
     */
    private void showFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (type) {
            case 0:
                if (planFragment == null) {
                    planFragment = new MyPlanFragment();
                    fragmentTransaction.add(R.id.fl_my_join_fragment, planFragment);
                } else {
                    fragmentTransaction.show(planFragment);
                }
                break;

            case 1:
                if (videoFragment == null) {
                    videoFragment = new MyVideoFragment();
                    fragmentTransaction.add(R.id.fl_my_join_fragment, videoFragment);
                } else {
                    fragmentTransaction.show(videoFragment);
                }
                break;

            case 2:
                if (audioFragment == null) {
                    audioFragment = new MyAudioFragment();
                    fragmentTransaction.add(R.id.fl_my_join_fragment, audioFragment);
                } else {
                    fragmentTransaction.show(audioFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * The null checks skip fragments that have not been created yet, since those were never added.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (planFragment != null) {
            fragmentTransaction.hide(planFragment);
        }
        if (videoFragment != null) {
            fragmentTransaction.hide(videoFragment);
        }
        if (audioFragment != null) {
            fragmentTransaction.hide(audioFragment);
        }
    }

    //选中音频Table
    private void selectAudioTab(){

        // The selected tab gets the dark text colour and the indicator below it, while the other
        // two get grey text and no drawable; the three select methods differ only in which button
        // is marked.
        btnMyJoinPlan.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#222f3b"));

        btnMyJoinPlan.setCompoundDrawables(null, null, null, null);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, null);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, tabIndicator);
    }

    //选中视频Table
    private void selectVideoTab(){

        btnMyJoinPlan.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#222f3b"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#808e97"));

        btnMyJoinPlan.setCompoundDrawables(null, null, null, null);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, tabIndicator);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, null);
    }

    //选中计划Table
    private void selectPlanTab(){

        // This also runs from onCreate, so tabIndicator must already have its bounds set by then.
        btnMyJoinPlan.setTextColor(Color.parseColor("#222f3b"));
        btnMyJoinVideo.setTextColor(Color.parseColor("#808e97"));
        btnMyJoinAudio.setTextColor(Color.parseColor("#808e97"));

        btnMyJoinPlan.setCompoundDrawables(null, null, null, tabIndicator);
        btnMyJoinVideo.setCompoundDrawables(null, null, null, null);
        btnMyJoinAudio.setCompoundDrawables(null, null, null, null);
    }
}
