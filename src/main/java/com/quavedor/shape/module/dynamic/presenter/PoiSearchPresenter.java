/*
 * Searches for places near a stored point with a keyword, using the AMap search services, and
 * passes a non-empty result list to the view. The search runs only when initViews is called. It
 * uses whatever the constructor or the latest updateParams call stored.
 */
package com.quavedor.shape.module.dynamic.presenter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quavedor.shape.util.LocationHelper;

import java.util.ArrayList;

public class PoiSearchPresenter implements PoiSearchContract.Presenter {

    private PoiSearchContract.View2 view;

    private double latitude;
    private double longitude;
    private String keyword;
    private Context context;

    public PoiSearchPresenter(PoiSearchContract.View2 view, Context context, double latitude, double longitude, String keyword) {
        this.view = view;
        this.latitude = latitude;
        this.longitude = longitude;
        this.keyword = keyword;
        this.context = context;
    }

    /**
     * Replaces every stored value, including the view and the context, so one presenter can serve
     * a new query. It does not start a search, so initViews must be called afterwards.
     */
    public void updateParams(PoiSearchContract.View2 view, Context context, double latitude, double longitude, String keyword) {
        this.view = view;
        this.latitude = latitude;
        this.longitude = longitude;
        this.keyword = keyword;
        this.context = context;
    }

    @Override
    public void initViews() {

        LocationHelper.searchPoi(context, latitude, longitude, keyword, new PoiSearch.OnPoiSearchListener() {
            // Single-item lookups are not used here; only the list callback reports results.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                // A null result, a null list or an empty list leads to no view call at all, so the
                // view keeps whatever it showed before. The code argument is not checked.
                if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() != 0) {
                    ArrayList<PoiItem> list = poiResult.getPois();
                    view.showPoiList(list);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

}
