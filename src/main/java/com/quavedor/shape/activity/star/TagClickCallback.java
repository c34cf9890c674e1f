package com.quavedor.shape.activity.star;

import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.widget.TagTextCallbacks;

/**
 * A tapped "#tag#" in a followed tweet. This version has no tag screen: the tap is logged.
 */
class TagClickCallback implements TagTextCallbacks.TagClickCallback<String> {
    private final StarFocusFragment.FocusTweetAdapter adapter;

    TagClickCallback(StarFocusFragment.FocusTweetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(String tag) {
        LogUtil.e("tag", tag);
    }
}
