/*
 * Holds the fragment's banner auto-scroller while a finger is down and restarts it on lift or
 * cancel, when more than one banner is loaded.
 */
package com.quavedor.shape.activity.star;

import android.view.MotionEvent;
import android.view.View;

/**
 * A finger on the banners holds the auto-scroll; lifting it lets the scroll go on.
 */
class BannerTouchListener implements View.OnTouchListener {
    private final StarSelectFragment fragment;

    BannerTouchListener(StarSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.autoScroller.stop();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (fragment.banners != null && fragment.banners.getBanners().size() > 1) {
                fragment.autoScroller.start();
            }
        }
        // Returning false leaves the touch unconsumed, so the pager still receives it and can
        // scroll.
        return false;
    }
}
