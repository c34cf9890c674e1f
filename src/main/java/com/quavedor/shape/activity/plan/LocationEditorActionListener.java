package com.quavedor.shape.activity.plan;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quavedor.shape.util.LocationUtil;

/**
 * The search key on PlanLocationActivity's place field: searches the places around the user for
 * the text typed.
 */
class LocationEditorActionListener implements TextView.OnEditorActionListener {

    private final PlanLocationActivity activity;

    LocationEditorActionListener(PlanLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.street = v.getText().toString().trim();
        LocationUtil.searchNearby(activity, activity.latitude, activity.longitude, activity.street, activity.searchListener);
        return true;
    }
}
