/*
 * Supplies a two-tab pager for rankings. The constructor fills parallel title and fragment lists
 * once: the first tab gets a fragment built from userId and the second one built from starId.
 */
package com.quavedor.shape.module.star.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavedor.shape.module.star.fragment.FriendRankFragment;
import com.quavedor.shape.module.star.fragment.ShapeRankFragment;

import java.util.ArrayList;
import java.util.List;

public class RankPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String userId;
    private String starId;
    public RankPagerAdapter(FragmentManager fm, String userId, String starId) {
        super(fm);
        this.userId=userId;
        this.starId=starId;
        initTabs();
    }

    /**
     * Titles and fragments are added in the same order, so index i gives both a tab's title and
     * its page. The constructor sets both ids before calling this.
     */
    private void initTabs() {
        titles.add("好友排行");
        titles.add("趁早星人排行");
        fragments.add(FriendRankFragment.newInstance(userId));
        fragments.add(ShapeRankFragment.newInstance(starId));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only titles are counted, so the fragment list must stay the same length or getItem fails
        // at the last index.
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
