package com.quavedor.shape.activity.star;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 1 moves the banner pager to page arg1 (sent by the auto-scroller).
 */
class BannerScrollHandler extends Handler {
    private final StarSelectFragment fragment;

    BannerScrollHandler(StarSelectFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && fragment.bannerPager != null) {
            fragment.bannerPager.setCurrentItem(msg.arg1);
        }
    }
}
