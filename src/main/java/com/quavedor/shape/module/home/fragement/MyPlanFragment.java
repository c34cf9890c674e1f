/*
 * Hosts a fixed-mode tab strip linked to a NoScrollViewPager whose pages come from
 * MyPlanPagerAdapter, built with the activity's fragment manager.
 */
package com.quavedor.shape.module.home.fragement;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.home.adapter.MyPlanPagerAdapter;
import com.quavedor.shape.widget.NoScrollViewPager;

public class MyPlanFragment extends BaseFragment {

    @BindView(R.id.tl_my_plan_table_layout)
    TabLayout tlMyPlanTableLayout;
    @BindView(R.id.vp_my_plan_view_pager)
    NoScrollViewPager vpMyPlanViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_plan;
    }

    @Override
    protected void initView() {
        MyPlanPagerAdapter adapter = new MyPlanPagerAdapter(getActivity().getSupportFragmentManager(),context);
        vpMyPlanViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so neighbouring list
        // fragments are not recreated when switching tabs.
        vpMyPlanViewPager.setOffscreenPageLimit(3);
        // The pager opens on the second page, index 1.
        vpMyPlanViewPager.setCurrentItem(1);

        tlMyPlanTableLayout.setupWithViewPager(vpMyPlanViewPager);
        tlMyPlanTableLayout.setTabMode(TabLayout.MODE_FIXED);//指定Tab的模式
        // The tabs are then rebuilt from the adapter's page titles.
        tlMyPlanTableLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

}
