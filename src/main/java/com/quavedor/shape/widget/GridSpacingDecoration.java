/*
 * Item decoration that gives a grid list even gaps. Each column gap is shared between the two
 * cells beside it so every cell loses the same width, and every row after the first gets
 * rowSpacing above it. Lists without a GridLayoutManager count as one column.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a grid list: spacing (dp) between columns, split evenly so every cell keeps the same
 * width, and rowSpacing (dp) between rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int rowSpacing;

    public GridSpacingDecoration(Context context, int spacingDp, int rowSpacingDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // dp to pixels, rounded to the nearest pixel.
        this.spacing = (int) (spacingDp * density + 0.5f);
        this.rowSpacing = (int) (rowSpacingDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // With spacing 30px and 3 columns, column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0, so each cell loses 20 and each gap is 30.
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
