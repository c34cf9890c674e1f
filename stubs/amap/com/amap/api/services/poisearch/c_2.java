/* Stand-in for the AMap place-search SDK: PoiSearch under its shortened name c_2, of which the older
 * sources use only the listener, a_2 (PoiSearch.OnPoiSearchListener): a(result, code) for a page of
 * places, a(item, code) for one place. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class c_2 {
    private c_2() {
    }

    public interface a_2 {
        void a(PoiResult result, int code);

        void a(PoiItem item, int code);
    }
}
