/*
 * Sets a grid's layout height to the measured height of its rows plus spacing, so every row shows
 * without the grid scrolling inside a list row.
 */
package com.quavedor.shape.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Gives a grid that sits inside a list row the height of all its rows.
 */
public class GridViewUtil {

    public static void setHeightBasedOnChildren(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(gridView.getNumColumns(), 1);
        int totalHeight = 0;
        // Steps by the column count so only each row's first item is measured: 7 items in 3
        // columns measure items 0, 3 and 6.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight() + gridView.getVerticalSpacing();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }
}
