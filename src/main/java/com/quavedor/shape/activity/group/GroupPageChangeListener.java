package com.quavedor.shape.activity.group;

import android.support.v4.view.ViewPager;

/**
 * The pager wraps its height to the shown page, so a new page makes it measure again.
 */
class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
    private final GroupActivity activity;

    GroupPageChangeListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.vpGroupViewPager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
