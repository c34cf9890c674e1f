package com.quavedor.shape.activity.dynamic;

import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.widget.TagTextCallbacks;

/**
 * A tapped "#tag#". This version has no tag screen: the tap is logged.
 */
class TagClickCallback implements TagTextCallbacks.TagClickCallback<String> {
    private final MyDynamicActivity.TweetAdapter adapter;

    TagClickCallback(MyDynamicActivity.TweetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(String tag) {
        LogUtil.e("tag", tag);
    }
}
