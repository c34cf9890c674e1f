package com.quavedor.shape.activity.clock;

import android.view.View;
import android.widget.AdapterView;

/**
 * A row of the clock details list: the rows carry no item of their own (the adapter answers null),
 * so a tap opens nothing.
 */
class DetailsItemClickListener implements AdapterView.OnItemClickListener {

    private final MyClockDetailsActivity activity;

    DetailsItemClickListener(MyClockDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
