/*
 * Supplies a three-tab pager whose title and fragment lists are filled once in the constructor.
 * Each fragment is created with no arguments and kept for the adapter's whole life.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.star.fragment.FriendShareFragment;
import com.quavedor.shape.module.star.fragment.SelectionFragment;
import com.quavedor.shape.module.star.fragment.StarRankFragment;

import java.util.ArrayList;
import java.util.List;

public class SpacePagerAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    public SpacePagerAdapter(FragmentManager fm) {
        super(fm);
        initTabs();
    }

    /**
     * Index i of titles labels index i of fragments, and getCount reads only titles, so both lists
     * must grow together in this order.
     */
    private void initTabs() {
        titles.add("空间");
        titles.add("我的空间");
        titles.add("排行榜");
        fragments.add(new SelectionFragment());
        fragments.add(new FriendShareFragment());
        fragments.add(new StarRankFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
