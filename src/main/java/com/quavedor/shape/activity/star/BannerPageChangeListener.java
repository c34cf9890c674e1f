/*
 * Pauses the fragment's banner auto-scroller when the user starts dragging the pager. It restarts
 * the scroller once the pager comes to rest, but only when more than one banner is loaded.
 */
package com.quavedor.shape.activity.star;

import android.support.v4.view.ViewPager;

/**
 * Stops auto-scrolling while the user drags the banners and starts it again when they settle.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    private final StarSelectFragment fragment;

    BannerPageChangeListener(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Settling states between dragging and idle match neither branch, so the scroller stays
        // stopped until the pager is fully idle.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.autoScroller.stop();
        } else if (state == ViewPager.SCROLL_STATE_IDLE && fragment.banners != null
                && fragment.banners.getBanners().size() > 1) {
            fragment.autoScroller.start();
        }
    }
}
