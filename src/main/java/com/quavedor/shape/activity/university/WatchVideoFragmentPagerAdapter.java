/*
 * Backs a ViewPager with one WatchVideoFragment per category, built from the category id and the
 * media type all pages share; the page count and tab titles come from the same list.
 */
package com.quavedor.shape.activity.university;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.http.entity.CategoriesEntity;

import java.util.List;

/**
 * One page a category, each listing that category's courses of the screen's media type; the tab
 * shows the category's title.
 */
class WatchVideoFragmentPagerAdapter extends FragmentPagerAdapter {
    private final String mediaType;
    /**
     * getCount, getItem and getPageTitle all read this list at call time, so its size must match
     * the pages the pager already knows about.
     */
    private final List<CategoriesEntity.CategoriesBean> categories;

    WatchVideoFragmentPagerAdapter(FragmentManager fm, String mediaType, List<CategoriesEntity.CategoriesBean> categories) {
        super(fm);
        this.mediaType = mediaType;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment stored for the position;
        // for example, position 2 builds the fragment for the third category.
        return WatchVideoFragment.newInstance(categories.get(position).getId(), mediaType);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTitle();
    }
}
