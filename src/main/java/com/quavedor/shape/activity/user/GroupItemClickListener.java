package com.quavedor.shape.activity.user;

import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.util.LogUtil;

/**
 * The profile's group rows hold sample names only (no group behind them): a tap is logged.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    private final UserProfileGroupFragment fragment;

    GroupItemClickListener(UserProfileGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("group", "row " + position);
    }
}
