package com.quavedor.shape.activity.angel;

import android.support.v4.view.ViewPager;

/**
 * The pager wraps its height to the shown page, so a new page makes it measure again.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final AngelProfileActivity activity;

    PageChangeListener(AngelProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.vpAngelProfileViewPager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
