package com.quavedor.shape.activity.plan;

import com.quavedor.shape.util.LocationUtil;

/**
 * The user's position found for PlanLocationActivity: kept, and the places around it searched.
 */
class PlanLocateCallback implements LocationUtil.LocateCallback {

    private final PlanLocationActivity activity;

    PlanLocateCallback(PlanLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(double latitude, double longitude) {
        activity.latitude = latitude;
        activity.longitude = longitude;
        LocationUtil.searchNearby(activity, latitude, longitude, activity.street, activity.searchListener);
    }
}
