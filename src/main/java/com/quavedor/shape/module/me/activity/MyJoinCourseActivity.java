/*
 * Shows the user's joined courses as swipeable pages, with a fixed row of tabs above them and a
 * back button. initView gives the ViewPager a CoursePagerAdapter, opens the second page and links
 * the tabs to the pager. It then widens the gaps between tabs by replacing each tab view's layout
 * params. setTabSpacing must run after the tabs exist, since it edits only the children the tab
 * strip holds at that moment.
 */
package com.quavedor.shape.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.me.adapter.CoursePagerAdapter;

import java.lang.reflect.Field;

public class MyJoinCourseActivity extends BaseFragmentActivity {

    @BindView(R.id.tl_my_course_table_layout)
    TabLayout tlMyCourseTableLayout;
    @BindView(R.id.vp_my_course_view_pager)
    ViewPager vpMyCourseViewPager;
    @BindView(R.id.iv_my_plan_back)
    ImageView ivMyPlanBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_join_course;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        CoursePagerAdapter coursePagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), this);

        vpMyCourseViewPager.setAdapter(coursePagerAdapter);
        // Index 1 is the second page. It is set before the tabs are linked, so the selected tab
        // follows the pager's current item.
        vpMyCourseViewPager.setCurrentItem(1);
        tlMyCourseTableLayout.setupWithViewPager(vpMyCourseViewPager);
        tlMyCourseTableLayout.setTabMode(TabLayout.MODE_FIXED);
        tlMyCourseTableLayout.setTabsFromPagerAdapter(coursePagerAdapter);


        // 70 on each side is in dp; setTabSpacing turns it into pixels.
        setTabSpacing(MyJoinCourseActivity.this, tlMyCourseTableLayout, 70, 70);

        ivMyPlanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void initData() {

    }



    // Reaches the TabLayout's internal tab strip by reflection to set each tab's margins
    @SuppressWarnings("unchecked")
    private void setTabSpacing(Context context, TabLayout tabLayout, int leftSpacing, int rightSpacing) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Relies on the private field name slidingTabIndicator (support 28) inside the support library's TabLayout.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The tab strip is read through reflection because the field is private; setAccessible
        // lets get read it.
        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels by density, and the cast drops the fraction. At density 2.0, 70
        // becomes 140 px; at 1.33, 93.1 becomes 93.
        int sLeftSpacing = (int) (getDisplayMetrics(context).density * leftSpacing);
        int sRightSpacing = (int) (getDisplayMetrics(context).density * rightSpacing);

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally after margins.
            // Padding is cleared first, so only the margins set the gaps.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = sLeftSpacing;
            params.rightMargin = sRightSpacing;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    /**
     * Fills metrics from the default display; the context must be an Activity or the cast throws
     * ClassCastException.
     */
    private DisplayMetrics getDisplayMetrics(Context cxt) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) cxt).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
