/*
 * Supplies two fixed pages for a ViewPager, fans first and follows second, each with its tab
 * title. The pages are created once in the constructor, and getItem returns the same fragment
 * instance for a given position every time.
 */
package com.quavedor.shape.module.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.me.fragment.AttentionFragment;
import com.quavedor.shape.module.me.fragment.FansFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles=new ArrayList<>();

    private List<Fragment> fragments=new ArrayList<>();

    public FollowPagerAdapter(FragmentManager fm) {
        super(fm);
        initPages();
    }


    /**
     * Index 0 pairs 粉丝 with FansFragment and index 1 pairs 关注 with AttentionFragment. getCount
     * reads the size of titles, so both lists must grow together.
     */
    private void initPages(){
        titles.add("粉丝");
        titles.add("关注");

        fragments.add(new FansFragment());
        fragments.add(new AttentionFragment());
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
