package com.quavedor.shape.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.services.poisearch.PoiSearch;

/**
 * Where the user is, for the place pickers: the phone's last known position, and the places
 * around a point (through {@link LocationHelper}'s place search).
 */
public class LocationUtil {

    /**
     * Told the position once it is known.
     */
    public interface LocateCallback {
        void onLocated(double latitude, double longitude);
    }

    /**
     * Reports the phone's last known position; nothing is reported while none is known.
     */
    public static void startLocation(Context context, LocateCallback callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location location = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            LogUtils.e("LocationUtil", "no location permission");
        }
        if (location != null) {
            callback.onLocated(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Searches the places around the point for the keyword (the street) and hands the result to
     * the listener.
     */
    public static void searchNearby(Context context, double latitude, double longitude, String keyword,
                                    PoiSearch.OnPoiSearchListener listener) {
        LocationHelper.searchPoi(context, latitude, longitude, keyword, listener);
    }

    public static void destroy() {
        LocationHelper.release();
    }
}
