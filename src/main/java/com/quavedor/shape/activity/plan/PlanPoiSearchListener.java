/*
 * Replaces PlanLocationActivity's place list with the places found and sets a new adapter on its
 * list view. The work runs on the main thread because the search may answer on another thread.
 * Lookups of a single place are ignored.
 */
package com.quavedor.shape.activity.plan;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * The places found for PlanLocationActivity: they fill the place list.
 */
class PlanPoiSearchListener implements PoiSearch.OnPoiSearchListener {

    private final PlanLocationActivity activity;

    PlanPoiSearchListener(PlanLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiSearched(final PoiResult result, int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is cleared first, so a null result or a result with no places leaves it
                // empty rather than showing the old places. The result code is not checked.
                activity.poiItems.clear();
                if (result != null && result.getPois() != null) {
                    activity.poiItems.addAll(result.getPois());
                }
                // A new adapter is set on each result instead of refreshing the old one.
                activity.listView.setAdapter(activity.new PoiAdapter(activity));
            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }
}
