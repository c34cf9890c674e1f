/*
 * Page listener for the photo viewer whose three callbacks are all empty. Scrolling, selecting a
 * page and scroll-state changes leave the activity and its views as the pager left them.
 */
package com.quavedor.shape.activity.angel;

import android.support.v4.view.ViewPager;

/**
 * Page changes of the photo viewer need nothing else.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    private final LookPhotoActivity activity;

    PhotoPageChangeListener(LookPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
