/*
 * Lights the dot of the selected welcome page and dims all others.
 */
package com.quavedor.shape.activity.main;

import android.support.v4.view.ViewPager;

import com.quavedor.shape.R;

/** WelcomeActivity's pager: the dot of the picture shown is lit. */
class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    private final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position % count maps pager positions beyond the dot count back onto the dots, so with 3
        // dots position 4 lights dot 1. With no dots the loop never runs and the modulo is never
        // reached.
        int count = activity.llWeclomePoints.getChildCount();
        for (int i = 0; i < count; i++) {
            activity.llWeclomePoints.getChildAt(i).setBackgroundResource(
                    i == position % count ? R.drawable.icon_weclome_circle_on : R.drawable.icon_weclome_circle_off);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
