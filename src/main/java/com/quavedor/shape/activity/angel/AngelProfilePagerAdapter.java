/*
 * Maps each pager position to a profile fragment built for the same user id; the tab count and the
 * tab titles both come from one three-entry array.
 */
package com.quavedor.shape.activity.angel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The profile's pages for one user: dynamics, pictures and plans.
 */
class AngelProfilePagerAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets getCount, so its order must match the positions getItem handles: 0,
     * 1, then everything else.
     */
    private final String[] titles = {"动态", "照片", "计划"};
    private final Context context;
    private final String userId;

    AngelProfilePagerAdapter(FragmentManager fm, Context context, String userId) {
        super(fm);
        this.context = context;
        this.userId = userId;
    }

    /**
     * Position 0 gives the dynamic fragment and 1 the picture fragment. Every other position falls
     * through to the plan fragment, and each fragment receives userId.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return AngelProfileDynamicFragment.newInstance(userId);
        } else if (position == 1) {
            return AngelProfilePictureFragment.newInstance(userId);
        }
        return AngelProfilePlanFragment.newInstance(userId);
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
