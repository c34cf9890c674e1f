package com.quavedor.shape.activity.attentionfans;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.quavedor.shape.module.me.adapter.FollowPagerAdapter;

/**
 * The fans and follows pages: the program's FollowPagerAdapter (its FansFragment and
 * AttentionFragment stand for the older copies of the same names).
 */
class FansAttentionPagerAdapter extends FollowPagerAdapter {
    private final Context context;

    FansAttentionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }
}
