package com.quavedor.shape.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Searches places (POIs) around a point through the amap search service, for the place picker of
 * a new post. One search runs at a time; {@link #release()} drops it.
 */
public class LocationHelper {

    /**
     * The radius around the point that is searched, in meters.
     */
    public static final int SEARCH_RADIUS = 1000;

    private static PoiSearch poiSearch;

    public static void searchPoi(Context context, double latitude, double longitude, String keyword,
                                 PoiSearch.OnPoiSearchListener listener) {
        PoiSearch.Query query = new PoiSearch.Query(keyword == null ? "" : keyword, "", "");
        poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(listener);
        poiSearch.searchPOIAsyn();
    }

    public static void release() {
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
    }
}
