/*
 * Supplies a fixed three-page pager. The constructor fills two matching lists, three titles and
 * three fragments, and the pager framework reads them back by position through getItem,
 * getPageTitle and getCount. The page count comes from the title list, so both lists must keep the
 * same length and order.
 */
package com.quavedor.shape.module.grow.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.grow.fragment.GrowAbilityFragment;
import com.quavedor.shape.module.grow.fragment.GrowRankFragment;
import com.quavedor.shape.module.grow.fragment.GrowResultFragment;
import com.quavedor.shape.module.grow.fragment.GrowTrajectoryFragment;

import java.util.ArrayList;
import java.util.List;

public class GrowPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private String initFlag;
    private String sex;

    public GrowPagerAdapter(FragmentManager fm, String initFlag,String sex) {
        super(fm);
        this.initFlag=initFlag;
        this.sex=sex;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // Title order matches the order of the fragments added below: index 0 pairs with the
        // trajectory fragment, 1 with the ability fragment and 2 with the rank fragment.
        titles.add("成长轨迹");
        titles.add("成长值");
        titles.add("趁早之星");
        GrowResultFragment growResultFragment = new GrowResultFragment();
        Bundle bundle=new Bundle();
        bundle.putString("intent_is_init",initFlag);
        bundle.putString("intent_sex",sex);
        growResultFragment.setArguments(bundle);
        fragments.add(new GrowTrajectoryFragment());
        fragments.add(new GrowAbilityFragment());
        fragments.add(new GrowRankFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // The size guard returns null only for an empty list. An index past the end still throws,
        // so positions must stay below getCount.
        return fragments.size() > 0 ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.size() > 0 ? titles.get(position) : null;
    }

    @Override
    public int getCount() {
        // The count is taken from titles, which gives 3 here, so the fragment list must hold at
        // least as many entries.
        return titles.size();
    }
}
