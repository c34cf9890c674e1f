package com.quavedor.shape.activity.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.util.LogUtil;

/**
 * A comment of the conversation; nothing opens from it in this version, the tap is logged.
 */
class CommentItemClickListener implements AdapterView.OnItemClickListener {
    private final MyDynamicChatActivity activity;

    CommentItemClickListener(MyDynamicChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("comment", "row " + position);
    }
}
