/*
 * Supplies the group screen's pager with three fragments. The page count comes from the title
 * array. The pages are, in order, hot tweets, new tweets and ranking.
 */
package com.quavedor.shape.activity.group;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The group's pages: hottest tweets, newest tweets and the members' ranking.
 */
class GroupPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"最热", "最新", "排行"};
    private final Context context;

    GroupPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is hot and 1 is new. Any other position, including values above 2, falls
        // through to a ranking fragment.
        if (position == 0) {
            return new GroupHotFragment();
        } else if (position == 1) {
            return new GroupNewFragment();
        }
        return new GroupRankingFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for a position outside 0 to 2. The pager stays in
        // range because getCount returns the same array's length.
        return titles[position];
    }
}
