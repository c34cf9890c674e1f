/*
 * Supplies the plan screen's four tabbed pages to a ViewPager through FragmentPagerAdapter. The
 * constructor builds all fragments and titles up front in initPages, in matching order, and
 * getItem and getPageTitle index those lists by position. destroyFragments tears the fragments
 * down and empties the list, after which getItem cannot serve any position even though getCount
 * still reports PAGE_COUNT.
 */
package com.quavedor.shape.module.plan.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.plan.fragment.PlanDynamicFragment;
import com.quavedor.shape.module.plan.fragment.PlanExplainFragment;
import com.quavedor.shape.module.plan.fragment.PlanRankingsFragment;
import com.quavedor.shape.module.plan.fragment.PlanTaskFragment;

import java.util.ArrayList;
import java.util.List;

public class PlanPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must equal the number of fragments added in initPages, or getItem fails for the extra
     * positions.
     */
    public static final int PAGE_COUNT = 4;
    private Context context;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();



    public PlanPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initPages();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void destroyFragments() {
        for (Fragment fragment : fragments) {
            // Only fragments still added to an activity are sent onDestroy; null or detached
            // entries are skipped.
            if (fragment != null && fragment.isAdded()) {
                fragment.onDestroy();
            }
        }
        fragments.clear();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null while no titles exist; after initPages there are four, one for each page.
        if (titles.size() > 0) {
            return titles.get(position);
        } else {
            return null;
        }
    }



    private void initPages() {
        fragments.add(new PlanExplainFragment());
        fragments.add(new PlanTaskFragment());
        fragments.add(new PlanDynamicFragment());
        fragments.add(new PlanRankingsFragment());
        // Titles follow the fragment order above: plan description, task list, check-in feed,
        // check-in rankings.
        titles.add("计划说明");
        titles.add("任务列表");
        titles.add("打卡动态");
        titles.add("打卡排行");
    }

}
