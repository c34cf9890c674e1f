package com.quavedor.shape.activity.star;

import android.view.View;

import com.quavedor.shape.util.LogUtil;

/**
 * A tapped banner. The banners of this version carry no target screen, so the tap is only logged
 * with the banner it wraps to.
 */
class BannerItemClickListener implements View.OnClickListener {
    private final StarSelectFragment.BannerPagerAdapter adapter;
    private final int position;

    BannerItemClickListener(StarSelectFragment.BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LogUtil.e("banner", "tapped banner " + (position % adapter.bannerCount));
    }
}
