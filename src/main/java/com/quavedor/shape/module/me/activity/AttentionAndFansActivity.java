/*
 * Shows a follow/fans screen: a TabLayout bound to a ViewPager whose pages come from
 * FollowPagerAdapter, and a floating audio button that reopens CourseDetailAudioActivity.
 * getLayoutId supplies the layout and sets the EventBus flag and audioStatus, and initView then
 * wires the pager, tabs, indicator margins and the button. The button's first visibility comes
 * from stored values read through SpUtils. Later, EventBus string events delivered on the main
 * thread swap its image or hide it, and audioStatus remembers the last state applied.
 */
package com.quavedor.shape.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.me.adapter.FollowPagerAdapter;
import com.quavedor.shape.util.SpUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注粉丝
 */

public class AttentionAndFansActivity extends BaseFragmentActivity {
    @BindView(R.id.tl_fans_list)
    TabLayout tlFansList;
    @BindView(R.id.iv_fans_back)
    ImageView ivFansBack;
    @BindView(R.id.vp_fans_list)
    ViewPager vpFansList;
    @BindView(R.id.iv_fans_audio_join)
    ImageView ivFansAudioJoin;

    /**
     * Last audio state applied to the button: -1 until an event arrives, then 0, 1 or 2 as set in
     * getAudioStatus; it lets repeated "0" or "1" events skip reloading the image and listener.
     */
    protected int audioStatus;

    @Override
    protected int getLayoutId() {
        // getAudioStatus is an EventBus @Subscribe method, so it only receives status strings
        // while this base-class flag leads to registration.
        eventBusEnabled = true;
        audioStatus=-1;
        return R.layout.activity_attention_and_fans;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        /**
         * 创建ViewPager适配器
         */
        FollowPagerAdapter mAdapter = new FollowPagerAdapter(getSupportFragmentManager());
        /**
         * 适配ViewPager
         */
        vpFansList.setAdapter(mAdapter);
        /**
         * 将TabLayout与ViewPager绑定在一起
         */
        tlFansList.setupWithViewPager(vpFansList);

        /**
         * 设置TabLayout的模式
         */
        tlFansList.setTabMode(TabLayout.MODE_FIXED);
        /**
         * 为TabLayout添加Tab
         */
        tlFansList.setTabsFromPagerAdapter(mAdapter);
        /**
         * 设置tablayout indicator左右间距
         */
        setTabIndicatorMargins(this,tlFansList, 35, 35);

        // The button is shown only when all three stored values agree: audio_join is 1 and neither
        // course_id nor lesson_id reads back as the "-1" default. For example, audio_join=1 and
        // course_id="12" with no lesson_id stored gives "-1", so the button keeps its layout
        // visibility.
        if (SpUtils.getInt("audio_join",0)==1&&!SpUtils.getString("course_id", "-1").equals("-1")&&!SpUtils.getString("lesson_id", "-1").equals("-1")){
            ivFansAudioJoin.setVisibility(View.VISIBLE);
            ivFansAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivFansAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AttentionAndFansActivity.this, CourseDetailAudioActivity.class);
                    // Course and lesson ids are read again at click time, with "0" as default, so
                    // values stored after initView are still used.
                    intent.putExtra("courseId",SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        }

    }

    @Override
    protected void initData(){

    }
    /**
     * Reached through the debounced listener set up in the ViewBinding constructor.
     */
    @OnClick(R.id.iv_fans_back)
    public void onClick() {
        finish();
    }
    /**
     * 设置tablayout indicator左右间距
     */
    private void setTabIndicatorMargins(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // Reaches TabLayout's private field "slidingTabIndicator" (support 28), the LinearLayout holding one child view
        // per tab. Only tabs already in the strip are changed, so this must run after the tabs are
        // added. Tabs added later keep their default layout.
        Class<?> tabLayout = tabs.getClass();
        // Reflection on the support TabLayout class; the field name must match the library's
        // private field for the lookup to succeed.
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with screen density, truncating: density 3.0 × 35 gives 105 px,
        // density 1.5 × 35 gives 52.5, cast to 52.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so the margins alone set the spacing around each tab.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally, so every tab gets the same share of
            // the width left after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Casts the context to Activity to reach its WindowManager; the only caller passes this
     * activity.
     */
    private DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // "0" shows the static pink icon and a click listener; the check on audioStatus skips the
        // work when "0" was already applied.
        if (status.equals("0") && audioStatus != 0) {

            audioStatus = 0;
            ivFansAudioJoin.setVisibility(View.VISIBLE);
            // Glide is given the application context, so the load follows the application's
            // lifecycle instead of this activity's.
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivFansAudioJoin);

            ivFansAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AttentionAndFansActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            ivFansAudioJoin.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_gif_audio_status).asGif()
                    .into(ivFansAudioJoin);
            ivFansAudioJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AttentionAndFansActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id", "0"));
                    intent.putExtra("intent_lesson_id", SpUtils.getString("lesson_id", "0"));
                    intent.putExtra("intent_audio_repeat", false);
                    startActivity(intent);

                }
            });
        } else if (status.equals("2")) {
            audioStatus = 2;
            ivFansAudioJoin.setVisibility(View.GONE);
        }
    }
}
