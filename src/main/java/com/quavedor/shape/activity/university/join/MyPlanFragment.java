/*
 * Hosts the plan pages: after binding its views, it attaches a MyPlanPagerAdapter to the pager and
 * links the TabLayout to it, opening on the second page.
 */
package com.quavedor.shape.activity.university.join;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.view.NoScrollViewPager;

/**
 * 我的加入 - 计划Fragment
 *
 */

public class MyPlanFragment extends Fragment{

    @BindView(R.id.tl_my_plan_table_layout)
    TabLayout tlMyPlanTableLayout;
    @BindView(R.id.vp_my_plan_view_pager)
    NoScrollViewPager vpMyPlanViewPager;

    private MyPlanPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_plan, container, false);
        ButterKnife.bind(this,view);

        //初始化pager
        setupViewPager();

        return view;
    }

    //初始化pager
    private void setupViewPager(){
        pagerAdapter = new MyPlanPagerAdapter(getActivity().getSupportFragmentManager(), ShapeApplication.getAppContext());
        // The adapter must be set before setupWithViewPager, because the tabs are built from its
        // pages.
        vpMyPlanViewPager.setAdapter(pagerAdapter);
        // Up to three pages on each side of the current one stay alive instead of being destroyed
        // when off screen.
        vpMyPlanViewPager.setOffscreenPageLimit(3);
        // Index 1 opens the pager on its second page.
        vpMyPlanViewPager.setCurrentItem(1);
        tlMyPlanTableLayout.setupWithViewPager(vpMyPlanViewPager);
        // MODE_FIXED spreads the tabs across the full width with no scrolling;
        // setTabsFromPagerAdapter then rebuilds the tabs from the adapter.
        tlMyPlanTableLayout.setTabMode(TabLayout.MODE_FIXED);
        tlMyPlanTableLayout.setTabsFromPagerAdapter(pagerAdapter);
    }
}
