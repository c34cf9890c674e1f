/*
 * Backs a three-page pager, supplying one fragment and one title per page. initPages builds all
 * fragments and titles once in the constructor, so getItem and getPageTitle return the same
 * instances at the same index.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.home.fragement.MyPlanFinishFragment;
import com.quavedor.shape.module.home.fragement.MyPlanUnderwayFragment;
import com.quavedor.shape.module.home.fragement.MyPlanWaitFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPlanPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Fixed to the three entries initPages adds, so changing the pages means updating both
     * together.
     */
    public static final int pageCount = 3;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    public MyPlanPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initPages();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.size() > 0 ? titles.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {

        // Returns the instance built in initPages rather than a new fragment; FragmentPagerAdapter
        // calls this only when the FragmentManager does not already hold a fragment for that
        // position.
        return fragments.size() > 0 ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Fragments and titles are added in the same order, so index i pairs fragment i with title i.
     */
    private void initPages() {

        fragments.add(new MyPlanWaitFragment());
        fragments.add(new MyPlanUnderwayFragment());
        fragments.add(new MyPlanFinishFragment());

        titles.add("待打卡");
        titles.add("进行中");
        titles.add("已完成");

    }

}
