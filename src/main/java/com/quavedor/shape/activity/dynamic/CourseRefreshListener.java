package com.quavedor.shape.activity.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.util.LogUtil;

/**
 * A comment row of the details (sample rows in this version): the tap is logged.
 */
class CourseRefreshListener implements AdapterView.OnItemClickListener {
    private final MyDynamicInfoActivity activity;

    CourseRefreshListener(MyDynamicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e("comment", "row " + position);
    }
}
