package com.quavedor.shape.activity.star;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.star.fragment.StarGroupFragment;

/**
 * The star tab's pages: selection, followed tweets and groups (the program's group page, which
 * stands for the older copy of the same name).
 */
public class StarPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"精选", "关注", "小组"};
    private final Context context;

    public StarPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new StarSelectFragment();
        } else if (position == 1) {
            return new StarFocusFragment();
        }
        return new StarGroupFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
