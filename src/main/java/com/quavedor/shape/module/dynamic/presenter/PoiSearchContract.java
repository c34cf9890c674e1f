/*
 * Defines the place-search contract: a presenter with only the setup steps, and a view that is
 * given the list of places found.
 */
package com.quavedor.shape.module.dynamic.presenter;

import com.amap.api.services.core.PoiItem;
import com.quavedor.shape.module.base.EmptyStateView;
import com.quavedor.shape.module.base.PageInitializer;

import java.util.ArrayList;

public interface PoiSearchContract {

    interface Presenter extends PageInitializer {
    }

    interface View2 extends EmptyStateView {
        void showPoiList(ArrayList<PoiItem> poiItems);
    }

}
