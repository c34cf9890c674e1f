/*
 * Shows a tabbed screen of plan pages. A pager driven by MyPlanPagerAdapter is linked to a
 * TabLayout, so tabs and pages switch together, and a back image closes the screen. All wiring
 * happens in initView, and initData does nothing.
 */
package com.quavedor.shape.module.me.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragmentActivity;
import com.quavedor.shape.module.home.adapter.MyPlanPagerAdapter;
import com.quavedor.shape.widget.NoScrollViewPager;

public class MyJoinPlanActivity extends  BaseFragmentActivity{
    @BindView(R.id.tl_my_plan_table_layout)
    TabLayout tlMyPlanTableLayout;
    @BindView(R.id.vp_my_plan_view_pager)
    NoScrollViewPager vpMyPlanViewPager;
    @BindView(R.id.iv_my_plan_back)
    ImageView ivMyPlanBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_join_plan;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        MyPlanPagerAdapter myPlanPagerAdapter=new MyPlanPagerAdapter(getSupportFragmentManager(),this);
        vpMyPlanViewPager.setAdapter(myPlanPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        vpMyPlanViewPager.setOffscreenPageLimit(3);
        // Opens on the second page (index 1) rather than the first.
        vpMyPlanViewPager.setCurrentItem(1);
        tlMyPlanTableLayout.setupWithViewPager(vpMyPlanViewPager);
        tlMyPlanTableLayout.setTabMode(TabLayout.MODE_FIXED);
        tlMyPlanTableLayout.setTabsFromPagerAdapter(myPlanPagerAdapter);
        ivMyPlanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void initData() {

    }
}
