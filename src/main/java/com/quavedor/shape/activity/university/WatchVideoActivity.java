/*
 * Screen that lists courses in tabs, one tab per category fetched from the server, with a title
 * chosen by the "type" intent extra. onCreate binds the views, registers with EventBus, shows an
 * audio shortcut when stored preferences name a joined course and lesson, and requests the flat
 * category list. When the list arrives, the tabs are filled and a WatchVideoFragmentPagerAdapter,
 * built from the same categories and media type, backs the ViewPager. The tab strip is then tied
 * to the pager and respaced. String events posted on EventBus switch the audio icon between a
 * still and an animated image, and audioStatus records the last state applied.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.module.home.activity.MyJoinActivity;
import com.quavedor.shape.adapter.CourseHelper;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CategoriesEntity;
import com.quavedor.shape.http.entity.ShapeExEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 看视频的页面
 */
public class WatchVideoActivity extends BaseActivity {
    @BindView(R.id.iv_watch_video_back)
    LinearLayout ivWatchVideoBack;
    @BindView(R.id.iv_watch_video_audio)
    ImageView ivWatchVideoAudio;
    @BindView(R.id.tv_watch_video_title)
    TextView tvWatchVideoTitle;
    @BindView(R.id.tl_watch_video_table_layout)
    TabLayout tlWatchVideoTableLayout;
    @BindView(R.id.vp_watch_video_view_pager)
    ViewPager vpWatchVideoViewPager;
    /**
     * Last audio state shown on the icon: -1 before any event, then 0 or 1 as set by
     * getAudioStatus.
     */
    private int audioStatus;
    /**
     * Value of the "type" extra. "audio", "video" and "program" pick the title, and the same value
     * is handed to the pager adapter.
     */
    String mediaType;
    CourseHelper courseHelper;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        ButterKnife.bind(this);
        // Registering here lets getAudioStatus receive events; onDestroy unregisters, so the two
        // calls stay paired.
        EventBus.getDefault().register(this);
        // -1 matches neither 0 nor 1, so the first status event always updates the icon.
        audioStatus = -1;
        mediaType = getIntent().getStringExtra("type");
        // The shortcut is shown only when audio_join is 1 and both course_id and lesson_id hold
        // something other than their "-1" default. Otherwise this block leaves the icon as the
        // layout defined it.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivWatchVideoAudio.setVisibility(View.VISIBLE);
            ivWatchVideoAudio.setImageResource(R.drawable.icon_pink_audio_join);
            ivWatchVideoAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WatchVideoActivity.this, AudioPlayActivity.class);
                    // This initial shortcut opens the player with isPlaying false.
                    intent.putExtra("isPlaying", false);
                    startActivity(intent);
                }
            });
        }
        // Tabs and pages are filled from the response callback; the title below does not wait for
        // it.
        loadCategories();
        // A missing extra, or any type other than the three below, leaves the title text
        // untouched.
        if (!TextUtils.isEmpty(mediaType)) {
            if (TextUtils.equals(mediaType, "audio")) {
                tvWatchVideoTitle.setText("听音频");
            } else if (TextUtils.equals(mediaType, "video")) {
                tvWatchVideoTitle.setText("看视频");
            } else if (TextUtils.equals(mediaType, "program")) {
                tvWatchVideoTitle.setText("全部计划");
            }
        }
        ivWatchVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests categories with type=flat, using the stored user_token or "0" when none is saved.
     * Errors and completion are ignored, so after a failure the tab bar and pager stay empty.
     */
    private void loadCategories() {
        Map<String, Object> getParams = new HashMap<>();
        getParams.put("type", "flat");
        HttpApi.newInstance().executeNew(this, this, "default/allcategory",
                PreferenceUtil.getString("user_token", "0"),
                getParams, new Subscriber<ShapeExEntity<CategoriesEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShapeExEntity<CategoriesEntity> categoriesEntityShapeExEntity) {
                        // A null payload skips all setup, leaving no tabs and no adapter.
                        if (categoriesEntityShapeExEntity.t != null) {
                            List<CategoriesEntity.CategoriesBean> categories = categoriesEntityShapeExEntity.t.getCategories();
                            for (int i = 0; i < categories.size(); i++) {
                                // setupWithViewPager below repopulates the tab list from the pager
                                // adapter.
                                tlWatchVideoTableLayout.addTab(tlWatchVideoTableLayout.newTab().setText(categories.get(i).getTitle()));
                            }
                            WatchVideoFragmentPagerAdapter pagerAdapter = new WatchVideoFragmentPagerAdapter(getSupportFragmentManager(), mediaType, categories);
                            vpWatchVideoViewPager.setAdapter(pagerAdapter);
                            tlWatchVideoTableLayout.setupWithViewPager(vpWatchVideoViewPager);
                            // Runs after setupWithViewPager so that it acts on the tab views
                            // present at that point. With 10 dip on each side, neighbouring tabs
                            // end up 20 dip apart.
                            setTabIndicatorPadding(WatchVideoActivity.this, tlWatchVideoTableLayout, 10, 10);
                        }
                    }
                });
    }

    /**
     * Removes each tab's padding and gives it the given left and right margins in dip. Every tab
     * gets width 0 and weight 1, so all tabs share the strip equally. Reads TabLayout's private
     * field slidingTabIndicator (support 28) by reflection, so it depends on that internal field name.
     */
    public static void setTabIndicatorPadding(Context context, TabLayout tabLayout, int leftDip, int rightDip) {
        // getDeclaredField only sees fields declared on this exact class. A TabLayout subclass
        // would not find slidingTabIndicator.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels by screen density and truncates. For example, 10 dip gives 30 px
        // at density 3.0 and 15 px at density 1.5.
        int left = (int) (leftDip * MyJoinActivity.getDisplayMetrics(context).density);
        int right = (int) (rightDip * MyJoinActivity.getDisplayMetrics(context).density);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A fresh LayoutParams replaces the tab's existing one, so any earlier margins or
            // gravity on the tab are dropped.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        // Only "0" and "1" are handled, and any other string is ignored. The audioStatus checks
        // make a repeat of the current state a no-op, so the Glide load and listener replacement
        // happen only on a change, for example 0 then 1.
        if (status.equals("0")) {
            if (audioStatus != 0) {
                audioStatus = 0;
                ivWatchVideoAudio.setVisibility(View.VISIBLE);
                // State 0 shows the still join icon. Glide is given the application context, so
                // the load is not tied to this activity's lifecycle.
                Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(ivWatchVideoAudio);
                ivWatchVideoAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preference check runs again at click time, so a tap does nothing if
                        // the joined course or lesson has been cleared since the event.
                        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                            Intent intent = new Intent(WatchVideoActivity.this, AudioPlayActivity.class);
                            // In state 0 the player opens with isPlaying true.
                            intent.putExtra("isPlaying", true);
                            startActivity(intent);
                        }
                    }
                });
            }
        } else if (status.equals("1")) {
            if (audioStatus != 1) {
                audioStatus = 1;
                ivWatchVideoAudio.setVisibility(View.VISIBLE);
                // State 1 loads the animated GIF, and its click opens the player with isPlaying
                // false.
                Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(ivWatchVideoAudio);
                ivWatchVideoAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                            Intent intent = new Intent(WatchVideoActivity.this, AudioPlayActivity.class);
                            intent.putExtra("isPlaying", false);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
