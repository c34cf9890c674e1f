/* Stand-in for the AMap place-search SDK: a small working place search over a short list of places
 * shipped here (PLACES), as the AMap service can't be reached. searchPOIAsyn() finds the places whose
 * name, district or address holds the query's keyword (every place for an empty keyword), nearest
 * to the bound's centre first, at most a page (20), and reports them (code 1000, "search done") to
 * the listener on the main thread. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int PAGE_SIZE = 20;

    /** name, province, city, district, address, latitude, longitude. */
    private static final String[][] PLACES = {
            {"奥林匹克森林公园", "北京市", "北京市", "朝阳区", "科荟路 33 号", "40.0176", "116.3914"},
            {"国家体育场", "北京市", "北京市", "朝阳区", "国家体育场南路 1 号", "39.9929", "116.3965"},
            {"朝阳公园", "北京市", "北京市", "朝阳区", "朝阳公园南路 1 号", "39.9336", "116.4780"},
            {"北海公园", "北京市", "北京市", "西城区", "文津街 1 号", "39.9254", "116.3890"},
            {"玉渊潭公园", "北京市", "北京市", "海淀区", "西三环中路 10 号", "39.9160", "116.3130"},
            {"徐家汇公园", "上海市", "上海市", "徐汇区", "肇嘉浜路 889 号", "31.1953", "121.4405"},
            {"上海体育场", "上海市", "上海市", "徐汇区", "天钥桥路 666 号", "31.1830", "121.4370"},
            {"世纪公园", "上海市", "上海市", "浦东新区", "锦绣路 1001 号", "31.2166", "121.5450"},
            {"西湖", "浙江省", "杭州市", "西湖区", "龙井路 1 号", "30.2431", "120.1500"},
    };

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        // With no listener, nothing is searched and no callback is posted.
        if (target == null) {
            return;
        }
        final ArrayList<PoiItem> found = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onPoiSearched(new PoiResult(found), CODE_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query == null || query.query == null ? "" : query.query.trim();
        final LatLonPoint centre = bound == null ? new LatLonPoint(0, 0) : bound.center;
        ArrayList<String[]> places = new ArrayList<>();
        for (String[] place : PLACES) {
            // Only name, district and address are matched against a fixed list. The query's
            // category and city and the bound's radius are ignored, unlike the AMap service, which
            // filters by them.
            if (keyword.isEmpty() || place[0].contains(keyword) || place[3].contains(keyword) || place[4].contains(keyword)) {
                places.add(place);
            }
        }
        Collections.sort(places, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return Double.compare(distance(centre, a), distance(centre, b));
            }
        });
        ArrayList<PoiItem> found = new ArrayList<>();
        // The result is always one page of at most 20. Unlike the SDK's Query, this stub has no
        // page size or page number to set.
        for (int i = 0; i < places.size() && i < PAGE_SIZE; i++) {
            String[] p = places.get(i);
            found.add(new PoiItem(p[0], p[1], p[2], p[3], p[4]));
        }
        return found;
    }

    /** Great-circle distance in meters from the centre to the place. */
    private static double distance(LatLonPoint centre, String[] place) {
        double lat1 = Math.toRadians(centre.getLatitude()), lat2 = Math.toRadians(Double.parseDouble(place[5]));
        double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(place[6]) - centre.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
